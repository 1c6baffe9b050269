/*
 * Room entity behind WordDao's reads of the prepackaged WORDS table. Room builds each row through
 * the constructor, whose parameter names match fields, and fills in the id and the surah, ayah and
 * word numbers through the setters.
 */
package uz.hilolnashr.quran_word_by_word.Surah.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the WORDS table: a word of an ayah with its Uzbek translation.
 */
@Entity(tableName = "WORDS")
public class SurahProduct {

    /**
     * Held as text, unlike the integer ayah_id column.
     */
    @ColumnInfo(name = "ayah_number")
    private String ayahNumber;

    @PrimaryKey
    private int id;

    @ColumnInfo(name = "surah_id")
    private int surahId;

    @ColumnInfo(name = "ayah_id")
    private int ayahId;

    @ColumnInfo(name = "word_id")
    private int wordId;

    private String arabic;

    /**
     * The field name and the column name differ, so queries must use trans_uzb.
     */
    @ColumnInfo(name = "trans_uzb")
    private String textTypeUz;

    public SurahProduct(String arabic, String textTypeUz, String ayahNumber) {
        this.arabic = arabic;
        this.textTypeUz = textTypeUz;
        this.ayahNumber = ayahNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSurahId(int surahId) {
        this.surahId = surahId;
    }

    public void setAyahId(int ayahId) {
        this.ayahId = ayahId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getArabic() {
        return arabic;
    }

    public String getTextTypeUz() {
        return textTypeUz;
    }
}
