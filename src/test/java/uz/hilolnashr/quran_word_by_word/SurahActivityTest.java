/*
 * Opens SurahActivity with real intents and reads the drawn rows: Fatiha from the surah list, and
 * Nas as a juz would open it, to check where scrolling starts. The first test also inspects
 * SQLite's open connections after reading.
 */
package uz.hilolnashr.quran_word_by_word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static uz.hilolnashr.quran_word_by_word.MainActivityTest.tap;
import static uz.hilolnashr.quran_word_by_word.MainActivityTest.text;

import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.hilolnashr.quran_word_by_word.activity.MainActivity;
import uz.hilolnashr.quran_word_by_word.activity.SurahActivity;
import uz.hilolnashr.quran_word_by_word.db.DBAdapter;
import uz.hilolnashr.quran_word_by_word.db.DatabaseHelper;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

@RunWith(RobolectricTestRunner.class)
public class SurahActivityTest {

    @Test
    public void fatihaShowsEachAyahWithItsWords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = tap(main, (ListView) main.findViewById(R.id.simpleListView), 0);
        // setup runs create, start and resume, so the last-read row is written here too.
        SurahActivity activity = Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
        assertEquals("Фотиҳа", activity.getTitle());
        ListView list = activity.findViewById(R.id.ayahListView);
        // Words per ayah in Fatiha; the seven entries also match its ayah count.
        int[] wordCounts = {4, 4, 2, 3, 4, 3, 9};
        assertEquals(wordCounts.length, list.getAdapter().getCount());
        for (int i = 0; i < wordCounts.length; i++) {
            // A fresh row each time, so word counts cannot be inflated by recycling.
            View ayah = list.getAdapter().getView(i, null, list);
            assertEquals(wordCounts[i], ((ViewGroup) ayah.findViewById(R.id.ayah_words)).getChildCount());
        }
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ", text(first, R.id.ayah_arabic));
        // Verse id 1 followed by the translation, from the "%s. %s" format.
        assertEquals("1. Роҳман ва Роҳийм Аллоҳнинг номи билан.", text(first, R.id.ayah_translate));
        View firstWord = ((ViewGroup) first.findViewById(R.id.ayah_words)).getChildAt(0);
        assertEquals("بِسْمِ", text(firstWord, R.id.word_arabic));
        assertEquals("номи билан", text(firstWord, R.id.word_translate));
        // There is no "isJuz" extra, so the list stays at the top.
        assertEquals(0, list.getFirstVisiblePosition());
        // Reading the lists and the surah leaves no connection to the content database open.
        for (SQLiteDebug.DbStats stats : SQLiteDebug.getDatabaseInfo().dbStats)
            assertNotEquals(activity.getDatabasePath(DatabaseHelper.DBNAME).getPath(), stats.dbName);
    }

    @Test
    public void juzOpensAtItsStartingAyah() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Index 3 is Nas; ayahNumber 4 makes the isJuz branch select position 3.
        Surah nas = new DBAdapter().getSurahList().get(3);
        nas.setAyahNumber(4);
        // Built by hand, with only the two extras SurahActivity reads.
        Intent intent = new Intent().putExtra("surah", nas).putExtra("isJuz", "true");
        SurahActivity activity = Robolectric.buildActivity(SurahActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.ayahListView);
        // Nas has six ayahs.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals(3, list.getFirstVisiblePosition());
        // Row 3 is ayah 4, confirming the one-based offset.
        assertEquals("4. яшириниб васваса қилувчининг ёмонлигидан,",
                text(list.getAdapter().getView(3, null, list), R.id.ayah_translate));
    }
}
