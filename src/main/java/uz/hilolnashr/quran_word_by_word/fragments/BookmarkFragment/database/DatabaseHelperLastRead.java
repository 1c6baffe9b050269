/*
 * Records last-read surah entries in its own SQLite file, lastread.db, using the table
 * lastread_table. Writes and getAllData() go through SQLiteOpenHelper's getWritableDatabase(),
 * which creates the file and table when first needed. getBookmarkList() opens the file directly
 * with openDatabase(), reads every row ordered by ID, and then closes that handle. This means it
 * only works once the file exists, for example after a first insertData call.
 */
package uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.model.Bookmark;

/**
 * Stores the surahs last opened, in a file and table of its own, with the same columns as
 * DatabaseHelperBookmark.
 */
public class DatabaseHelperLastRead extends SQLiteOpenHelper {

    private static final String DBNAME = "lastread.db";
    private static final String TABLE_NAME = "lastread_table";
    private static final String COL_1 = "ID";
    private static final String COL_2 = "Bookmark";
    private static final String COL_3 = "SURAH_ID";
    private static final String COL_4 = "AYAH_ID";


    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelperLastRead(Context context) {
        super(context, DBNAME, null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps IDs rising, so an ID freed by deleteData is not reused.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,Bookmark TEXT,SURAH_ID TEXT,AYAH_ID INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and all last-read rows, then recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);

    }
    /**
     * surahId goes to SURAH_ID and ayahId to AYAH_ID, leaving Bookmark null. Returns false when
     * insert reports -1.
     */
    public boolean insertData(String surahId, String ayahId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_3,surahId);
        contentValues.put(COL_4,ayahId);
        long result = db.insert(TABLE_NAME,null ,contentValues);
        return result != -1;
    }

    public Cursor getAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns an open cursor over every column; closing it is left to the caller.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME,null);
        return res;
    }

    /**
     * Rewrites ID, Bookmark, SURAH_ID and AYAH_ID on the row matching id. It returns true even
     * when no row had that ID, because the count from update is ignored.
     */
    public boolean updateData(String id,String bookmark,String surahId,String ayahId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1,id);
        contentValues.put(COL_2,bookmark);
        contentValues.put(COL_3,surahId);
        contentValues.put(COL_4,ayahId);
        db.update(TABLE_NAME, contentValues, "ID = ?",new String[] { id });
        return true;
    }

    public Integer deleteData (String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The result is the count of deleted rows, so 0 means no row had that ID.
        return db.delete(TABLE_NAME, "ID = ?",new String[] {id});
    }

    public List<Bookmark> getBookmarkList() {
        List<Bookmark> bookmarkList = new ArrayList<>();
        openDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " ORDER BY cast(ID as int)";
        Cursor cursor = mDatabase.rawQuery(selectQuery, null);
        // If the table is empty, moveToFirst leaves the cursor past the end and the list comes
        // back empty.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            // Reads column 0 as ID, column 1 as Bookmark and column 2 as SURAH_ID; AYAH_ID in
            // column 3 is skipped.
            Bookmark bookmark = new Bookmark(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2)
            );

            bookmarkList.add(bookmark);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return bookmarkList;
    }

    public void openDatabase(){

        // OPEN_READWRITE alone does not create the file, so it must exist first. An already open
        // handle is kept and reused.
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()){
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath,null,SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Affects only the handle opened by openDatabase(), not the helper's own writable connection.
     */
    public void closeDatabase(){
        if (mDatabase!=null){
            mDatabase.close();
        }
    }


}
