/*
 * Both methods resolve the same path through databaseFile, so checkDatabase reports whether a copy
 * is already in place. copyDatabaseToData never checks, so the caller decides when to copy.
 */
package uz.hilolnashr.quran_word_by_word.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import uz.hilolnashr.quran_word_by_word.QuranWordByWordApplication;
import uz.hilolnashr.quran_word_by_word.db.DatabaseHelper;

/**
 * Installs the bundled content database, the asset DatabaseHelper.DBNAME, in the app's database
 * folder.
 */
public class FileUtil {

    /**
     * Needs Application.onCreate to have run; before that the static context is null and this
     * throws.
     */
    private static File databaseFile() {
        return QuranWordByWordApplication.context.getDatabasePath(DatabaseHelper.DBNAME);
    }

    public static boolean checkDatabase() {
        return databaseFile().exists();
    }

    /**
     * Copies the asset over any file already there.
     */
    public static void copyDatabaseToData() {
        File file = databaseFile();
        // FileOutputStream fails if the databases folder is missing; mkdirs just returns false
        // when the folder already exists.
        file.getParentFile().mkdirs();
        try (InputStream in = QuranWordByWordApplication.context.getAssets().open(DatabaseHelper.DBNAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read blocks until data arrives or the stream ends and returns -1 at the end, so the
            // loop stops only there.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not copy " + DatabaseHelper.DBNAME, e);
        }
    }
}
