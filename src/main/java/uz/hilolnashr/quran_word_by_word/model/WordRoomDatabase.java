/*
 * getDatabase is the only way to get an instance. The first call builds it under the class lock
 * and rechecks inside, so two racing threads build only one; later calls read the volatile field
 * without locking.
 */
package uz.hilolnashr.quran_word_by_word.model;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct;
import uz.hilolnashr.quran_word_by_word.db.DatabaseHelper;

/**
 * Room's view of the WORDS table. WordDao has no insert, so the words come prepackaged: the
 * bundled content database is copied into Room's own file the first time it opens.
 */
@Database(entities = {SurahProduct.class}, version = 1, exportSchema = false)
public abstract class WordRoomDatabase extends RoomDatabase {

    private static volatile WordRoomDatabase INSTANCE;

    public abstract WordDao wordDao();

    static WordRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (WordRoomDatabase.class) {
                if (INSTANCE == null) {
                    // Room copies the asset into word_database only when that file is missing, and
                    // checks it against the SurahProduct schema on open. The application context
                    // keeps the singleton from holding an activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            WordRoomDatabase.class, "word_database")
                            .createFromAsset(DatabaseHelper.DBNAME)
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
