package uz.hilolnashr.quran_word_by_word.model;

import android.app.Application;

import androidx.lifecycle.LiveData;

import uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct;

public class WordRepository {

    private WordDao mWordDao;
    private LiveData<SurahProduct> mWord;

    /**
     * The query for the row with id 1 is created once. getWord may emit null if that row is
     * absent.
     */
    WordRepository(Application application) {
        WordRoomDatabase db = WordRoomDatabase.getDatabase(application);
        mWordDao = db.wordDao();
        mWord = mWordDao.readWordTranslate();
    }

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    LiveData<SurahProduct> getWord() {
        return mWord;
    }
}
