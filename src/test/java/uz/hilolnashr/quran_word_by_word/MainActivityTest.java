/*
 * Checks the launcher against the bundled content: three titled pages, a surah list of four
 * entries and a juz list of one, with each tap starting SurahActivity with the expected extras.
 * tap and text are shared with the other test classes.
 */
package uz.hilolnashr.quran_word_by_word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.hilolnashr.quran_word_by_word.activity.MainActivity;
import uz.hilolnashr.quran_word_by_word.activity.SurahActivity;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row and returns the intent that the tap started. */
    static Intent tap(MainActivity activity, ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row, which performItemClick only
        // hands to the listener.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        // Returns the earliest started intent not yet taken and removes it from Robolectric's
        // queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsThreeTitledPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Суралар", pager.getAdapter().getPageTitle(0));
        assertEquals("Хатчўплар", pager.getAdapter().getPageTitle(1));
        assertEquals("Поралар", pager.getAdapter().getPageTitle(2));
        // Proves Application.onCreate ran under Robolectric, which the database code relies on.
        assertNotNull(QuranWordByWordApplication.context);
    }

    @Test
    public void surahTabListsTheBundledSurahsAndOpensOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.simpleListView);
        // Four bundled surahs: Fatiha at position 0 through Nas, surah 114, at position 3.
        assertEquals(4, list.getAdapter().getCount());
        View fatiha = list.getAdapter().getView(0, null, list);
        assertEquals("Фотиҳа", text(fatiha, R.id.surah_name));
        assertEquals("1", text(fatiha, R.id.surah_id));
        assertEquals("الفاتحة", text(fatiha, R.id.arabic_name_of_surah));
        assertEquals("Маккий, 7 оятдан иборат", text(fatiha, R.id.surah_detail));
        assertEquals("114", text(list.getAdapter().getView(3, null, list), R.id.surah_id));

        Intent intent = tap(activity, list, 3);
        assertEquals(SurahActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Нос", ((Surah) intent.getSerializableExtra("surah")).getName());
        // The surah list marks its intent with "isSurah", which leaves SurahActivity at the first
        // ayah.
        assertEquals("true", intent.getStringExtra("isSurah"));
    }

    @Test
    public void juzTabListsWhereEachJuzStartsAndOpensIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Idling lets the pager create the juz page before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.simpleListView3);
        // One juz row, starting at Fatiha's first ayah.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Фотиҳа сураси,", text(row, R.id.tv_product_name));
        assertEquals("1 оятдан бошланади", text(row, R.id.tv_detail));
        assertEquals("1", text(row, R.id.tv_id));

        Intent intent = tap(activity, list, 0);
        Surah surah = (Surah) intent.getSerializableExtra("surah");
        assertEquals("true", intent.getStringExtra("isJuz"));
        // The tapped juz becomes a Surah carrying pk, number, ayah count and starting ayah:
        // everything SurahActivity reads.
        assertEquals("1", surah.getPk());
        assertEquals(1, surah.getId());
        assertEquals(7, surah.getAyahCount());
        assertEquals(1, surah.getAyahNumber());
    }
}
