package uz.hilolnashr.quran_word_by_word.model;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct;

public class WordListRepository {

    private WordDao mWordDao;
    private LiveData<List<SurahProduct>> mAllWords;

    /**
     * The LiveData is built once here. Every getAllWords call returns the same instance, so all
     * observers share one query.
     */
    WordListRepository(Application application) {
        WordRoomDatabase db = WordRoomDatabase.getDatabase(application);
        mWordDao = db.wordDao();
        mAllWords = mWordDao.getAllWords();
    }

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<SurahProduct>> getAllWords() {
        return mAllWords;
    }
}
