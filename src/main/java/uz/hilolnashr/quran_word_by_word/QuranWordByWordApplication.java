/*
 * Runs once per process before any activity starts, so code that reads the static context or opens
 * a SQLCipher database can rely on both being ready.
 */
package uz.hilolnashr.quran_word_by_word;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Keeps the application context in a static field for the database classes, which are built
 * without one, and loads SQLCipher's libraries before any database is opened.
 */
public class QuranWordByWordApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Process-lived context, so the static field holds no activity.
        context = getApplicationContext();
        SQLiteDatabase.loadLibs(this);
    }
}
