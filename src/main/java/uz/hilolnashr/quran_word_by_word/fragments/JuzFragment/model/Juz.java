/*
 * Immutable once built, with getters only. Its fields line up with what SurahActivity reads from a
 * Surah: surahPK, surahId and ayahCount feed the ayah query, and ayahNumber picks the first row
 * shown.
 */
package uz.hilolnashr.quran_word_by_word.fragments.JuzFragment.model;

/**
 * One juz: its number and the surah and ayah where it starts.
 */
public class Juz {
    private int id;
    private String surahName;
    private int surahId;
    /**
     * One-based: SurahActivity selects ayahNumber − 1, so 1 means the surah's first ayah.
     */
    private int ayahNumber;
    private String surahPK;
    private int ayahCount;

    public Juz(int id, String surahName, int surahId, int ayahNumber, String surahPK, int ayahCount) {
        this.id = id;
        this.surahName = surahName;
        this.surahId = surahId;
        this.ayahNumber = ayahNumber;
        this.surahPK = surahPK;
        this.ayahCount = ayahCount;
    }

    public int getId() {
        return id;
    }

    public String getSurahName() {
        return surahName;
    }

    public int getSurahId() {
        return surahId;
    }

    public int getAyahNumber() {
        return ayahNumber;
    }

    public String getSurahPK() {
        return surahPK;
    }

    public int getAyahCount() {
        return ayahCount;
    }
}
