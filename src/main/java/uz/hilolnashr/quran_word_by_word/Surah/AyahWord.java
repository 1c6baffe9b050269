/*
 * Plain holder returned in lists by DBAdapter.getListSurah; SurahActivity's adapter draws one list
 * row per instance.
 */
package uz.hilolnashr.quran_word_by_word.Surah;

import java.util.List;

/**
 * One ayah: its number, Arabic text and translation, and its words in reading order.
 */
public class AyahWord {
    /**
     * Printed before the translation as "1. …", used as the row's item id, and stored as the ayah
     * when a bookmark is made.
     */
    private long quranVerseId;
    /**
     * Iterated with no null check when a row is drawn, so it must be set, even if it is empty.
     */
    private List<Word> word;
    private String quranTranslate;
    private String quranArabic;

    public long getQuranVerseId() {
        return quranVerseId;
    }

    public void setQuranVerseId(long quranVerseId) {
        this.quranVerseId = quranVerseId;
    }

    public List<Word> getWord() {
        return word;
    }

    public void setWord(List<Word> word) {
        this.word = word;
    }

    public String getQuranTranslate() {
        return quranTranslate;
    }

    public void setQuranTranslate(String quranTranslate) {
        this.quranTranslate = quranTranslate;
    }

    public String getQuranArabic() {
        return quranArabic;
    }

    public void setQuranArabic(String quranArabic) {
        this.quranArabic = quranArabic;
    }
}
