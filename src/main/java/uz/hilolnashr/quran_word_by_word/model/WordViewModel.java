/*
 * Gives the UI the LiveData for the WORDS row with id 1. It requests it once from a WordRepository
 * when created, and the LiveData emits null while that row is absent.
 */
package uz.hilolnashr.quran_word_by_word.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct;

public class WordViewModel extends AndroidViewModel {

    private WordRepository mRepository;

    private LiveData<SurahProduct> mWord;

    public WordViewModel(Application application) {
        super(application);
        mRepository = new WordRepository(application);
        mWord = mRepository.getWord();
    }

    public LiveData<SurahProduct> getWord() { return mWord; }

}
