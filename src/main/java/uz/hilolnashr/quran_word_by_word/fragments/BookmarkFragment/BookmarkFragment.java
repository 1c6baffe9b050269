/*
 * Both lists belong to the fragment and are wrapped by adapters built in onCreateView. onResume
 * clears and refills them from the bookmark and last-read helpers, maps stored surah numbers to
 * Surah objects from DBAdapter, and then notifies the adapters. Retaining the instance keeps the
 * lists across rotation while new views and adapters are built over them.
 */
package uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uz.hilolnashr.quran_word_by_word.R;
import uz.hilolnashr.quran_word_by_word.activity.SurahActivity;
import uz.hilolnashr.quran_word_by_word.db.DBAdapter;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.adapter.BookmarkAdapter;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.adapter.LastReadAdapter;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.database.DatabaseHelperBookmark;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.database.DatabaseHelperLastRead;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.model.Bookmark;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

/**
 * Bookmarks tab: the bookmarked surahs and the surah last opened, read again each time the tab is
 * resumed. A tap opens that surah in SurahActivity.
 */
public class BookmarkFragment extends Fragment {
    /**
     * Handed to the adapters by reference, so they are refilled in place and never reassigned.
     */
    private final List<Surah> bookmarkList = new ArrayList<>();
    private final List<Surah> lastReadList = new ArrayList<>();
    private BookmarkAdapter bookmarkAdapter;
    private LastReadAdapter lastReadAdapter;

    /**
     * Stores the page and title in the arguments Bundle, like SurahFragment.newInstance.
     */
    public static BookmarkFragment newInstance(int page, String title) {
        BookmarkFragment bookmarkFragment = new BookmarkFragment();
        bookmarkFragment.setRetainInstance(true);
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        bookmarkFragment.setArguments(args);
        return bookmarkFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        ListView bookmarkListView = view.findViewById(R.id.bookmarkListView);
        ListView lastReadListView = view.findViewById(R.id.lastReadListView);
        bookmarkAdapter = new BookmarkAdapter(getContext(), bookmarkList);
        lastReadAdapter = new LastReadAdapter(getContext(), lastReadList);
        bookmarkListView.setAdapter(bookmarkAdapter);
        lastReadListView.setAdapter(lastReadAdapter);
        // One listener serves both lists; getItemAtPosition returns the adapter's item, which is
        // cast to the Surah that SurahActivity requires.
        AdapterView.OnItemClickListener openSurah = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), SurahActivity.class);
                i.putExtra("surah", (Surah) parent.getItemAtPosition(position));
                // SurahActivity looks only at "isJuz", so a surah opened from here starts at its
                // first ayah.
                i.putExtra("isSurah", "true");
                startActivity(i);
            }
        };
        bookmarkListView.setOnItemClickListener(openSurah);
        lastReadListView.setOnItemClickListener(openSurah);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The full surah list from the content database, reread on every resume and used only to
        // resolve stored surah numbers.
        List<Surah> surahList = new DBAdapter().getSurahList();
        DatabaseHelperBookmark bookmarks = new DatabaseHelperBookmark(getContext());
        DatabaseHelperLastRead lastRead = new DatabaseHelperLastRead(getContext());
        // getBookmarkList opens an existing file only; these create it on first use.
        bookmarks.getReadableDatabase();
        lastRead.getReadableDatabase();
        showSurahs(bookmarkList, bookmarks.getBookmarkList(), surahList);
        List<Bookmark> lastReadRows = lastRead.getBookmarkList();
        // Keeps only the final row returned. With three rows this is subList(2, 3); with none,
        // max(-1, 0) gives subList(0, 0), an empty list.
        showSurahs(lastReadList, lastReadRows.subList(Math.max(lastReadRows.size() - 1, 0), lastReadRows.size()), surahList);
        // The row lists are already built, so the helpers can close before the adapters are
        // notified.
        bookmarks.close();
        lastRead.close();
        bookmarkAdapter.notifyDataSetChanged();
        lastReadAdapter.notifyDataSetChanged();
    }

    /**
     * Fills shown with the surah of each row, looked up by its number.
     */
    private static void showSurahs(List<Surah> shown, List<Bookmark> rows, List<Surah> surahList) {
        // Output follows the order of rows. A row matching no surah adds nothing, and a repeated
        // row adds its surah again. The cost is rows times surahs.
        shown.clear();
        for (Bookmark row : rows)
            for (Surah surah : surahList)
                if (surah.getId() == row.getSurahId())
                    shown.add(surah);
    }
}
