/*
 * Stand-in for SQLCipher for Android's SQLiteDatabase, which no registry serves for a desktop JVM.
 * It runs the real SQL through the platform's android.database.sqlite; the key is taken but
 * nothing is decrypted, so it opens plain SQLite files only.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

/**
 * Wraps a platform database handed in by SQLiteOpenHelper and forwards rawQuery and close straight
 * to it.
 */
public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** SQLCipher loads its native libraries here; the platform's SQLite needs none. */
    public static void loadLibs(Context context) {
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void close() {
        database.close();
    }
}
