/*
 * Declares two observable Room queries on the WORDS table: every row as a list, and the single row
 * whose id is 1.
 */
package uz.hilolnashr.quran_word_by_word.model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct;

@Dao
public interface WordDao {

    @Query("SELECT * FROM WORDS ")
    LiveData<List<SurahProduct>> getAllWords();

    @Query("SELECT * FROM WORDS  WHERE id = 1")
    LiveData<SurahProduct> readWordTranslate();
}
