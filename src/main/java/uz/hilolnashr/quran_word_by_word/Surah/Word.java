/*
 * Element of AyahWord's word list; each instance becomes one word_item view inside its ayah row.
 */
package uz.hilolnashr.quran_word_by_word.Surah;

/**
 * One Arabic word of an ayah with its Uzbek translation.
 */
public class Word {
    private long verseId;
    private long wordsId;
    /**
     * Shown in word_arabic; for example, "بِسْمِ" is the first word of Fatiha.
     */
    private String wordsAr;
    /**
     * Shown in word_translate.
     */
    private String translate;

    public void setVerseId(long verseId) {
        this.verseId = verseId;
    }

    public void setWordsId(long wordsId) {
        this.wordsId = wordsId;
    }

    public String getWordsAr() {
        return wordsAr;
    }

    public void setWordsAr(String wordsAr) {
        this.wordsAr = wordsAr;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }
}
