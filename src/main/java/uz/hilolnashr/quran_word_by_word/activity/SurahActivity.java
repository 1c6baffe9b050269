/*
 * Everything happens in onCreate. The Surah extra drives one DBAdapter query for all ayahs, a
 * plain BaseAdapter renders them, and two small SQLite helpers record reading state. The last-read
 * write happens on every creation, including recreation after rotation, while bookmark writes
 * happen only on a long press. Neither helper is kept open between writes.
 */
package uz.hilolnashr.quran_word_by_word.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import uz.hilolnashr.quran_word_by_word.R;
import uz.hilolnashr.quran_word_by_word.Surah.AyahWord;
import uz.hilolnashr.quran_word_by_word.Surah.Word;
import uz.hilolnashr.quran_word_by_word.db.DBAdapter;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.database.DatabaseHelperBookmark;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.database.DatabaseHelperLastRead;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

/**
 * Reads one surah ayah by ayah: the Arabic text, each word with its translation, and the ayah's
 * translation. Opened from a juz it starts at the juz's first ayah. Opening records the surah as
 * last read; a long press on an ayah bookmarks the surah.
 */
public class SurahActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah);
        // Required extra: without it the cast gives null and getName throws. BookmarkFragment and
        // the tests supply it.
        final Surah surah = (Surah) getIntent().getSerializableExtra("surah");
        setTitle(surah.getName());
        // Reads every ayah of the surah at once on the main thread, keyed by pk, surah number and
        // ayah count; the list is never reloaded afterwards.
        final List<AyahWord> ayahWords = new DBAdapter().getListSurah(surah.getPk(), surah.getId(), surah.getAyahCount());
        ListView listView = findViewById(R.id.ayahListView);
        listView.setAdapter(new AyahWordAdapter(ayahWords));
        // Only the exact string "true" counts, so an intent with "isSurah" or with no flag starts
        // at the top. For Nas with ayahNumber 4, the selection is position 3.
        if ("true".equals(getIntent().getStringExtra("isJuz")))
            listView.setSelection(surah.getAyahNumber() - 1);
        DatabaseHelperLastRead lastRead = new DatabaseHelperLastRead(this);
        // Stores the Surah's ayah number, not a scrolled position, so opening from a juz records
        // the juz's starting ayah.
        lastRead.insertData(String.valueOf(surah.getId()), String.valueOf(surah.getAyahNumber()));
        lastRead.close();
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                DatabaseHelperBookmark bookmarks = new DatabaseHelperBookmark(SurahActivity.this);
                // The position indexes ayahWords directly because the list has no headers; the
                // stored ayah is the verse id at that position.
                bookmarks.insertData(String.valueOf(surah.getId()),
                        String.valueOf(ayahWords.get(position).getQuranVerseId()));
                bookmarks.close();
                Toast.makeText(SurahActivity.this, R.string.bookmark_added, Toast.LENGTH_SHORT).show();
                // Returning true consumes the press, so no item click follows it.
                return true;
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity. Its list is never modified, so it never
     * needs notifyDataSetChanged.
     */
    private static class AyahWordAdapter extends BaseAdapter {
        private final List<AyahWord> ayahWords;

        AyahWordAdapter(List<AyahWord> ayahWords) {
            this.ayahWords = ayahWords;
        }

        @Override
        public int getCount() {
            return ayahWords.size();
        }

        @Override
        public AyahWord getItem(int position) {
            return ayahWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return ayahWords.get(position).getQuranVerseId();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (view == null)
                view = inflater.inflate(R.layout.ayah_item, parent, false);
            AyahWord ayahWord = ayahWords.get(position);
            ((TextView) view.findViewById(R.id.ayah_arabic)).setText(ayahWord.getQuranArabic());
            ((TextView) view.findViewById(R.id.ayah_translate)).setText(
                    String.format("%s. %s", ayahWord.getQuranVerseId(), ayahWord.getQuranTranslate()));
            ViewGroup words = view.findViewById(R.id.ayah_words);
            // A recycled row still holds the previous ayah's word views, so they are cleared
            // before refilling; otherwise words would pile up across rows.
            words.removeAllViews();
            for (Word word : ayahWord.getWord()) {
                // Inflated against words without attaching, so the layout params come from that
                // container, then added explicitly.
                View wordView = inflater.inflate(R.layout.word_item, words, false);
                ((TextView) wordView.findViewById(R.id.word_arabic)).setText(word.getWordsAr());
                ((TextView) wordView.findViewById(R.id.word_translate)).setText(word.getTranslate());
                words.addView(wordView);
            }
            return view;
        }
    }
}
