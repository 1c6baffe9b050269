/*
 * Built per stored row by the helpers' getBookmarkList; only the surah number is read back, by
 * BookmarkFragment, to match it to a Surah.
 */
package uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.model;

/**
 * One stored row: its ID, the Bookmark column and the number of the bookmarked surah.
 */
public class Bookmark {
    private int id;
    private int bookmark;
    private int surahId;

    public Bookmark(int id, int bookmark, int surahId) {
        this.id = id;
        this.bookmark = bookmark;
        this.surahId = surahId;
    }

    public int getSurahId() {
        return surahId;
    }
}
