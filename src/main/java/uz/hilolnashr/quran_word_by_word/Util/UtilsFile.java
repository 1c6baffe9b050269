/*
 * A single static accessor with no state; every call returns the same literal.
 */
package uz.hilolnashr.quran_word_by_word.Util;

public class UtilsFile {

    /**
     * The key handed to SQLCipher. The bundled database.db is a plain SQLite file, which SQLCipher
     * opens with an empty key.
     */
    public static String PUB_KEY() {
        return "";
    }
}
