/*
 * Reads juz, surah and per-ayah word data from the SQLCipher Quran database into model lists. The
 * constructor first makes sure the database file is in place by copying it when
 * FileUtil.checkDatabase() reports false. Each query method then opens a new DatabaseHelper with
 * the key from UtilsFile.PUB_KEY(), keeps the handle in mDatabase, walks its cursors into model
 * objects, and closes the cursors and the handle before returning. mDatabase only ever holds the
 * most recently opened handle.
 */
package uz.hilolnashr.quran_word_by_word.db;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import uz.hilolnashr.quran_word_by_word.QuranWordByWordApplication;
import uz.hilolnashr.quran_word_by_word.Surah.AyahWord;
import uz.hilolnashr.quran_word_by_word.Surah.Word;
import uz.hilolnashr.quran_word_by_word.Util.FileUtil;
import uz.hilolnashr.quran_word_by_word.Util.UtilsFile;
import uz.hilolnashr.quran_word_by_word.constants.C;
import uz.hilolnashr.quran_word_by_word.fragments.JuzFragment.model.Juz;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

public class DBAdapter implements C {

    private SQLiteDatabase mDatabase;
    private Context mContext;

    public DBAdapter() {

        // The copy runs only when the check fails, and it must finish before any query method
        // opens the file.
        if (!FileUtil.checkDatabase())
            FileUtil.copyDatabaseToData();
    }

    public List<Juz> getJuzList() {
        List<Juz> juzList = new ArrayList<>();


        DatabaseHelper dbHelper = new DatabaseHelper(QuranWordByWordApplication.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase(UtilsFile.PUB_KEY());
        // Stored so that closeDatabase() at the end of this method closes this same handle.
        mDatabase = db;
        // Both surah numbers are cast to int so that text and numeric values such as '2' and 2
        // still join. With LEFT JOIN, a juz whose surah number has no ZSURA row is still returned,
        // but its pk and ZOYAT_COUNT_ columns are null.
        String selectQuery = "SELECT ZJUZ.ZNUMBER_, ZJUZ.ZTITLE_, ZJUZ.ZSURA_NUMBER_, ZJUZ.ZOYAT_NUMBER_, " +
                " ZSURA.Z_PK as pk," + " ZSURA.ZOYAT_COUNT_ " + " FROM ZJUZ LEFT JOIN ZSURA ON" +
                " cast(ZJUZ.ZSURA_NUMBER_ as int) = cast(ZSURA.ZNUMBER_ as int) ORDER BY cast(ZSURA.ZNUMBER_ as int)";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop runs
        // zero times and an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            // The positions follow the SELECT list: 0 juz number, 1 title, 2 surah number, 3
            // starting ayah number, 4 surah pk read as a string, 5 ayah count.
            Juz juz = new Juz(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getString(4),
                    cursor.getInt(5)

            );

            juzList.add(juz);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();

        return juzList;
    }

    public List<Surah> getSurahList() {
        List<Surah> surahList = new ArrayList<>();
        DatabaseHelper dbHelper = new DatabaseHelper(QuranWordByWordApplication.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase(UtilsFile.PUB_KEY());
        mDatabase = db;
        // SELECT * makes the positions below depend on the column order of ZSURA itself.
        String selectQuery = "SELECT * FROM ZSURA ORDER BY cast(ZNUMBER_ as int)";
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();


        while (!cursor.isAfterLast()) {
            // Column 5 is passed both as the first and as the fourth argument.
            Surah surah = new Surah(
                    cursor.getInt(5),
                    cursor.getString(10),
                    cursor.getInt(7),
                    cursor.getInt(5),
                    cursor.getString(9),
                    cursor.getString(4),
                    cursor.getString(0)
            );

            surahList.add(surah);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return surahList;
    }

    public List<AyahWord> getListSurah(String surahNumberKey, int surahNumberWord, long ayahCount){

        List<AyahWord> ayahWordList = new ArrayList<>();

        DatabaseHelper dbHelper = new DatabaseHelper(QuranWordByWordApplication.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase(UtilsFile.PUB_KEY());
        mDatabase = db;
        String selectQueryArab = "SELECT * FROM ZOYAT_content where c6ZSURA_ID_=?"
                + " ORDER BY cast(c5ZNUMBER_ as int);";

        // surahNumberWord is an int, so the string becomes e.g. surah_id ="2" ORDER BY cast(id as
        // int).
        String selectQueryWord = "SELECT * FROM WORDS where surah_id" +
                " =" + "\"" + surahNumberWord + "\"" + " ORDER BY cast(id as int);";


        // The surah key gets a "p" prefix before matching c6ZSURA_ID_, e.g. "2" becomes "p2".
        Cursor ayahCursor = db.rawQuery(selectQueryArab, new String[]{"p" + surahNumberKey});
        Cursor wordCursor = db.rawQuery(selectQueryWord, null);

        ayahCursor.moveToFirst();
        wordCursor.moveToFirst();



        // The ayah rows and word rows are consumed in step, with one pass per ayah number from 1
        // to ayahCount. This relies on word rows ordered by id coming grouped by ayah_id in
        // ascending order. It also relies on ayah row k belonging to ayah k.
        for (long i = 1; i <= ayahCount; i++) {

            AyahWord ayahWord = new AyahWord();
            ArrayList<Word> words = new ArrayList<>();

            long ayahNumber = i;

            // Collect the words of the current ayah from the word cursor
            while (ayahNumber == i && wordCursor.isAfterLast() == false) {

                // A row is taken only when its ayah_id equals i. Otherwise ayahNumber changes, the
                // loop ends and the cursor is not advanced, so that row waits for the next i.
                // Example: for ayah_ids 1,1,2, pass i=1 takes two words, reads 2 and stops; pass
                // i=2 takes the third.
                ayahNumber = wordCursor.getLong(wordCursor.getColumnIndex(DatabaseHelper.AYAHWORD_VERSE_ID));

                if (ayahNumber == i) {

                    Word word = new Word();
                    word.setVerseId(wordCursor.getLong(wordCursor.getColumnIndex(DatabaseHelper.AYAHWORD_VERSE_ID)));
                    word.setWordsId(wordCursor.getLong(wordCursor.getColumnIndex(DatabaseHelper.AYAHWORD_WORDS_ID)));
                    word.setWordsAr(wordCursor.getString(wordCursor.getColumnIndex(DatabaseHelper.AYAHWORD_WORDS_AR)));
                    word.setTranslate(wordCursor.getString(wordCursor.getColumnIndex(DatabaseHelper.AYAHWORD_WORDS_TRANSLATE_UZB)));


                    words.add(word);
                    wordCursor.moveToNext();
                }
            }
            ayahWord.setQuranVerseId(i);
            ayahWord.setWord(words);
            // Column 8 of the current ayah row is used as the translation and column 4 as the
            // Arabic text. The cursor then moves exactly once per pass.
            ayahWord.setQuranTranslate(ayahCursor.getString(8));
            ayahWord.setQuranArabic(ayahCursor.getString(4));

            ayahWordList.add(ayahWord);
            ayahCursor.moveToNext();

        }
        ayahCursor.close();
        wordCursor.close();
        closeDatabase();
        return ayahWordList;
    }


    /**
     * Closes only the last handle a query method stored, and does nothing before any query has
     * run.
     */
    public void closeDatabase() {
        if (mDatabase != null) mDatabase.close();
    }
}
