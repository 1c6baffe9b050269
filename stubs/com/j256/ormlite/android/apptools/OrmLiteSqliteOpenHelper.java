/*
 * Stand-in for ORMLite's OrmLiteSqliteOpenHelper in its SQLCipher flavour, which no registry
 * serves. It opens through the SQLCipher stand-in and hands no ConnectionSource on: the project
 * runs its SQL itself and never uses one.
 */
package com.j256.ormlite.android.apptools;

import android.content.Context;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * The password argument is dropped here, while ORMLite's SQLCipher helper keeps it to open the
 * database.
 */
public abstract class OrmLiteSqliteOpenHelper extends SQLiteOpenHelper {

    public OrmLiteSqliteOpenHelper(Context context, String databaseName,
                                   android.database.sqlite.SQLiteDatabase.CursorFactory factory,
                                   int databaseVersion, String password) {
        super(context, databaseName, factory, databaseVersion);
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                                   int oldVersion, int newVersion);

    @Override
    public final void onCreate(SQLiteDatabase db) {
        onCreate(db, null);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, null, oldVersion, newVersion);
    }
}
