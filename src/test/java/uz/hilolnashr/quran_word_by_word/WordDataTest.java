/*
 * Reads the WORDS table two ways: through Room's LiveData via the two view models, and through
 * DatabaseHelper's direct lookup by word id.
 */
package uz.hilolnashr.quran_word_by_word;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct;
import uz.hilolnashr.quran_word_by_word.activity.MainActivity;
import uz.hilolnashr.quran_word_by_word.db.DatabaseHelper;
import uz.hilolnashr.quran_word_by_word.model.WordListViewModel;
import uz.hilolnashr.quran_word_by_word.model.WordViewModel;

@RunWith(RobolectricTestRunner.class)
public class WordDataTest {

    /** Observes the LiveData until Room's background query has posted a value. */
    private static <T> T valueOf(LiveData<T> data) throws InterruptedException {
        // An active observer is what makes Room's LiveData run its query.
        data.observeForever(value -> { });
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper so the posted
        // value arrives; returns null if it never does.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void roomGivesEveryWordAndTheFirstOne() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        List<SurahProduct> words = valueOf(new WordListViewModel(application).getAllWords());
        // The bundled WORDS table has 87 rows.
        assertEquals(87, words.size());
        SurahProduct first = valueOf(new WordViewModel(application).getWord());
        assertEquals(1, first.getId());
        assertEquals("بِسْمِ", first.getArabic());
        assertEquals("номи билан", first.getTextTypeUz());
    }

    @Test
    public void readWordTranslateGivesOneWordsTranslation() {
        Robolectric.buildActivity(MainActivity.class).setup();
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // openDatabase comes before any read, and closeDatabase after.
        helper.openDatabase();
        assertEquals("Аллоҳнинг", helper.readWordTranslate(2));
        // An id with no row yields "" rather than null or an exception.
        assertEquals("", helper.readWordTranslate(1000));
        helper.closeDatabase();
    }
}
