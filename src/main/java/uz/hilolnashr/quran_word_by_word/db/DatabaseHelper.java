/*
 * Opens the encrypted Quran database "database.db" through OrmLite's SQLCipher open helper at
 * schema version 5, passing the key from UtilsFile.PUB_KEY(). DBAdapter creates one per query and
 * reads WORDS by the AYAHWORD_* column names defined here. Separately, openDatabase() opens the
 * same file through plain android.database.sqlite into mDatabase, and readWordTranslate() queries
 * that handle.
 */
package uz.hilolnashr.quran_word_by_word.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import uz.hilolnashr.quran_word_by_word.Util.FileUtil;
import uz.hilolnashr.quran_word_by_word.Util.UtilsFile;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static Cursor quranCursor;
    private static final String uid = "id";
    private static final String QURAN_VERSE_ID = "verse_id";
    private static final String Table_name = "WORDS";
    private static final String WordTranslate = "trans_uzb";
    public static final String DBNAME = "database.db";
    private static final String QURAN_ARABIC = "arabic";
    private static final String QURAN_INDO = "indo";
    public static final String QURAN_ENGLISH = "english";
    public static final String QURAN_BANGLA = "bangla";

    public static final String DBLOCATION = "/data/data/uz.hilolnashr.quran_word_by_word/databases/";
    /**
     * The AYAHWORD_* names are WORDS columns that DBAdapter.getListSurah reads with
     * getColumnIndex.
     */
    public static final String AYAHWORD_VERSE_ID = "ayah_id";
    public static final String AYAHWORD_WORDS_AR = "arabic";
    public static final String AYAHWORD_WORDS_ID = "word_id";
    public static final String AYAHWORD_WORDS_TRANSLATE_UZB = "trans_uzb";
    private SQLiteDatabase mDatabase;
    private final Context context;



    public DatabaseHelper(Context context) {
        // When the stored schema version is below 5, the helper calls onUpgrade on open.
        super(context, DBNAME, null, 5, UtilsFile.PUB_KEY());
        this.context = context;
    }

    public void openDatabase() {

        String dbPath = context.getDatabasePath(DBNAME).getPath();
        // A second call while the handle is still open reuses it instead of opening another.
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }

        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);

    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    /**
     * mDatabase is set only by openDatabase(), so that must run before this method.
     */
    public String readWordTranslate(int wordId) {
        String s = "";
        // wordId is an int, so the concatenation yields a numeric literal. The method returns
        // "" when no row has that id.
        Cursor cursor = mDatabase.rawQuery("SELECT " + WordTranslate + " FROM " + Table_name + " WHERE " + uid + " = " + wordId, null);
        if (cursor.moveToFirst()) {
            s = cursor.getString(0);
        }
        cursor.close();

        return s;
    }


    /**
     * No tables are created here; the schema arrives with the file that FileUtil copies into
     * place.
     */
    @Override
    public void onCreate(net.sqlcipher.database.SQLiteDatabase database, ConnectionSource connectionSource) {

    }

    @Override
    public void onUpgrade(net.sqlcipher.database.SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        // On a version change, the bundled database file is copied over the existing one; no
        // migration is run.
        FileUtil.copyDatabaseToData();

    }
}
