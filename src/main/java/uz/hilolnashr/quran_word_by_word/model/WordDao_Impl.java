/*
 * Runs both WORDS queries on the database's query executor and turns each cursor row into a
 * SurahProduct. Each method wraps its query in a ComputableLiveData. On its first run, compute()
 * registers a weak observer on the WORDS table. Any later change to that table calls invalidate(),
 * which reruns compute() and pushes the fresh result to active observers. Both methods map a row
 * the same way: three text columns go through the constructor and four integer columns through
 * setters.
 */
package uz.hilolnashr.quran_word_by_word.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  // Database whose query executor, invalidation tracker and query() are used by every LiveData
  // built here. The constructor sets it once.
  private final RoomDatabase __db;

  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<SurahProduct>> getAllWords() {
    final String _sql = "SELECT * FROM WORDS ";
    // The SQL has no placeholders, so there are zero bind arguments. The same statement is reused
    // on every recompute and is released only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SurahProduct>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SurahProduct> compute() {
        // The observer is created lazily, so it is registered once per LiveData and not again on
        // each rerun.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WORDS") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer weakly. The _observer field is what keeps it reachable
          // while this LiveData lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
          // schema mismatch fails here instead of producing wrong values.
          final int _cursorIndexOfAyahNumber = _cursor.getColumnIndexOrThrow("ayah_number");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSurahId = _cursor.getColumnIndexOrThrow("surah_id");
          final int _cursorIndexOfAyahId = _cursor.getColumnIndexOrThrow("ayah_id");
          final int _cursorIndexOfWordId = _cursor.getColumnIndexOrThrow("word_id");
          final int _cursorIndexOfArabic = _cursor.getColumnIndexOrThrow("arabic");
          final int _cursorIndexOfTransUzb = _cursor.getColumnIndexOrThrow("trans_uzb");
          // The list is presized to the row count. An empty table gives an empty list, not null.
          final List<SurahProduct> _result = new ArrayList<SurahProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurahProduct _item;
            final String _tmpAyahNumber;
            _tmpAyahNumber = _cursor.getString(_cursorIndexOfAyahNumber);
            final String _tmpArabic;
            _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            final String _tmpTextTypeUz;
            _tmpTextTypeUz = _cursor.getString(_cursorIndexOfTransUzb);
            // The argument order is arabic, trans_uzb, ayah_number, which is not the column order.
            // It must match the SurahProduct constructor's parameters.
            _item = new SurahProduct(_tmpArabic,_tmpTextTypeUz,_tmpAyahNumber);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSurahId;
            _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
            _item.setSurahId(_tmpSurahId);
            final int _tmpAyahId;
            _tmpAyahId = _cursor.getInt(_cursorIndexOfAyahId);
            _item.setAyahId(_tmpAyahId);
            final int _tmpWordId;
            _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            _item.setWordId(_tmpWordId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failed column lookup or read still releases the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this LiveData object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  // Same pattern as getAllWords, but it reads at most one row. Because id is the primary key,
  // WHERE id = 1 matches either zero rows or one.
  @Override
  public LiveData<SurahProduct> readWordTranslate() {
    final String _sql = "SELECT * FROM WORDS  WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<SurahProduct>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SurahProduct compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WORDS") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAyahNumber = _cursor.getColumnIndexOrThrow("ayah_number");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSurahId = _cursor.getColumnIndexOrThrow("surah_id");
          final int _cursorIndexOfAyahId = _cursor.getColumnIndexOrThrow("ayah_id");
          final int _cursorIndexOfWordId = _cursor.getColumnIndexOrThrow("word_id");
          final int _cursorIndexOfArabic = _cursor.getColumnIndexOrThrow("arabic");
          final int _cursorIndexOfTransUzb = _cursor.getColumnIndexOrThrow("trans_uzb");
          final SurahProduct _result;
          // moveToFirst is false when no row has id 1.
          if(_cursor.moveToFirst()) {
            final String _tmpAyahNumber;
            _tmpAyahNumber = _cursor.getString(_cursorIndexOfAyahNumber);
            final String _tmpArabic;
            _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            final String _tmpTextTypeUz;
            _tmpTextTypeUz = _cursor.getString(_cursorIndexOfTransUzb);
            _result = new SurahProduct(_tmpArabic,_tmpTextTypeUz,_tmpAyahNumber);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpSurahId;
            _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
            _result.setSurahId(_tmpSurahId);
            final int _tmpAyahId;
            _tmpAyahId = _cursor.getInt(_cursorIndexOfAyahId);
            _result.setAyahId(_tmpAyahId);
            final int _tmpWordId;
            _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            _result.setWordId(_tmpWordId);
          } else {
            // With no matching row, observers receive null and must handle a null SurahProduct.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
