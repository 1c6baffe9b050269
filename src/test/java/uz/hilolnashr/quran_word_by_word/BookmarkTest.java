/*
 * Robolectric gives each test fresh app storage, so both tables start empty. The first test drives
 * the screens: a long press in Ikhlas adds a bookmark, opening Ikhlas and then Falaq writes two
 * last-read rows, and a rebuilt bookmarks tab shows one of each. The second test calls the helpers
 * directly.
 */
package uz.hilolnashr.quran_word_by_word;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static uz.hilolnashr.quran_word_by_word.MainActivityTest.tap;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uz.hilolnashr.quran_word_by_word.activity.MainActivity;
import uz.hilolnashr.quran_word_by_word.activity.SurahActivity;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.database.DatabaseHelperBookmark;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.database.DatabaseHelperLastRead;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    /**
     * Selecting page 1 and idling the main looper lets the pager create and resume
     * BookmarkFragment, whose onResume fills both lists.
     */
    private static MainActivity showBookmarksTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void longPressBookmarksAndOpeningRecordsLastRead() {
        MainActivity main = showBookmarksTab();
        ListView bookmarks = main.findViewById(R.id.bookmarkListView);
        ListView lastRead = main.findViewById(R.id.lastReadListView);
        assertEquals(0, bookmarks.getAdapter().getCount());
        assertEquals(0, lastRead.getAdapter().getCount());

        // Position 1 of the surah list is Ikhlas, surah 112; opening it also writes a last-read
        // row.
        Intent ikhlas = tap(main, (ListView) main.findViewById(R.id.simpleListView), 1);
        SurahActivity reader = Robolectric.buildActivity(SurahActivity.class, ikhlas).setup().get();
        ListView ayahs = reader.findViewById(R.id.ayahListView);
        // Invokes the listener with no row view; position 2 is Ikhlas's third ayah.
        ayahs.getOnItemLongClickListener().onItemLongClick(ayahs, null, 2, 3);
        assertEquals("Хатчўпга қўшилди", ShadowToast.getTextOfLatestToast());
        // Falaq, at position 2, is opened last, so it must be the only last-read surah shown even
        // though two rows exist.
        Robolectric.buildActivity(SurahActivity.class, tap(main, (ListView) main.findViewById(R.id.simpleListView), 2)).setup();

        // A new activity gives a new fragment, whose resume rereads both tables.
        main = showBookmarksTab();
        bookmarks = main.findViewById(R.id.bookmarkListView);
        lastRead = main.findViewById(R.id.lastReadListView);
        assertEquals(1, bookmarks.getAdapter().getCount());
        assertEquals("Ихлос", ((Surah) bookmarks.getAdapter().getItem(0)).getName());
        assertEquals(1, lastRead.getAdapter().getCount());
        assertEquals("Фалақ", ((Surah) lastRead.getAdapter().getItem(0)).getName());

        Intent opened = tap(main, bookmarks, 0);
        assertEquals(SurahActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(112, ((Surah) opened.getSerializableExtra("surah")).getId());
    }

    @Test
    public void helpersKeepTheirOwnRowsAndUpdateOrDeleteById() {
        DatabaseHelperBookmark bookmarks = new DatabaseHelperBookmark(RuntimeEnvironment.getApplication());
        DatabaseHelperLastRead lastRead = new DatabaseHelperLastRead(RuntimeEnvironment.getApplication());
        bookmarks.insertData("112", "3");
        lastRead.insertData("1", "0");
        assertEquals(112, bookmarks.getBookmarkList().get(0).getSurahId());
        // The bookmark insert added nothing to the last-read table.
        assertEquals(1, lastRead.getBookmarkList().size());
        assertEquals(1, lastRead.getBookmarkList().get(0).getSurahId());

        // No row has id 99, so nothing is deleted.
        assertEquals(Integer.valueOf(0), bookmarks.deleteData("99"));
        // Row 1 is the bookmark inserted above; afterwards, column 2 reads "114" and column 3
        // holds the number 6.
        bookmarks.updateData("1", "x", "114", "6");
        // try-with-resources closes the cursor before the delete below.
        try (Cursor row = bookmarks.getAllData()) {
            row.moveToFirst();
            assertEquals(1, row.getCount());
            assertEquals("114", row.getString(2));
            assertEquals(6, row.getInt(3));
        }
        assertEquals(Integer.valueOf(1), bookmarks.deleteData("1"));
        assertEquals(0, bookmarks.getBookmarkList().size());
    }
}
