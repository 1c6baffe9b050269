/*
 * Keeps, for the lifetime of a UI scope, the LiveData list of all WORDS rows. It obtains that list
 * once from a WordListRepository built with the application.
 */
package uz.hilolnashr.quran_word_by_word.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct;

public class WordListViewModel extends AndroidViewModel {

    private WordListRepository mRepository;

    private LiveData<List<SurahProduct>> mAllWords;
    private LiveData<SurahProduct> mWord;

    public WordListViewModel (Application application) {
        super(application);
        mRepository = new WordListRepository(application);
        // Fetched once here, so a configuration change reuses the same LiveData instead of
        // rerunning the query.
        mAllWords = mRepository.getAllWords();
    }

    public LiveData<List<SurahProduct>> getAllWords() { return mAllWords; }

}
