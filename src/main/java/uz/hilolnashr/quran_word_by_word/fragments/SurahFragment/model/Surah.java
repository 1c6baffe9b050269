/*
 * Plain data holder for one surah, passed between screens as a Serializable Intent extra. The
 * seven-argument constructor fills the surah-list fields, while JuzFragment uses the empty
 * constructor with setters and sets ayahNumber to the ayah where a juz begins.
 */
package uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model;

import java.io.Serializable;

public class Surah implements Serializable {
    private int id;
    private String name;
    private int ayahCount;
    /**
     * Stored as a primitive int, so getDescription's Integer result is never null.
     */
    private int description;
    private String arabic;
    private String detail;
    private String pk;
    private int ayahNumber;
    private int firstVisiblePosition;

    /**
     * Leaves ayahNumber and firstVisiblePosition at 0.
     */
    public Surah(int id, String name, int ayahCount, int description, String arabic, String detail, String pk) {
        this.id = id;
        this.name = name;
        this.ayahCount = ayahCount;
        this.description = description;
        this.arabic = arabic;
        this.detail = detail;
        this.pk = pk;
    }

    public Surah() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAyahCount() {
        return ayahCount;
    }

    public void setAyahCount(int ayahCount) {
        this.ayahCount = ayahCount;
    }

    /**
     * Boxes the int field; SurahListAdapter unboxes it again to choose a font.
     */
    public Integer getDescription() {
        return description;
    }

    /**
     * Overloads setDescription(int); passing a null Integer here throws NullPointerException when
     * it unboxes into the int field.
     */
    public void setDescription(Integer description) {
        this.description = description;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public int getAyahNumber() {
        return ayahNumber;
    }

    public void setAyahNumber(int ayahNumber) {
        this.ayahNumber = ayahNumber;
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public void setFirstVisiblePosition(int firstVisiblePosition) {
        this.firstVisiblePosition = firstVisiblePosition;
    }
}
