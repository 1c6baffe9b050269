package uz.hilolnashr.quran_word_by_word.constants;

/**
 * Constants shared by the database classes; DBAdapter implements it.
 */
public interface C {
}
