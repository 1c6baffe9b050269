/*
 * Concrete Room database for the single WORDS table. It builds the SQLite open helper with hooks
 * that create, drop and validate the schema. It also creates the invalidation tracker that
 * WordDao_Impl's LiveData observers listen to, and lazily builds one shared WordDao. On open, it
 * stores the connection and starts the tracker before any user callback runs.
 */
package uz.hilolnashr.quran_word_by_word.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordRoomDatabase_Impl extends WordRoomDatabase {
  // volatile, so a WordDao published by one thread is seen fully built by the others in wordDao().
  private volatile WordDao _wordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 is passed to the delegate. The first string after the delegate must match
    // the identity hash stored in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WORDS` (`ayah_number` TEXT, `id` INTEGER NOT NULL, `surah_id` INTEGER NOT NULL, `ayah_id` INTEGER NOT NULL, `word_id` INTEGER NOT NULL, `arabic` TEXT, `trans_uzb` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with this id, so the stored hash is overwritten
        // rather than duplicated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bb238d8f4960248bde18c784950849cf\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WORDS`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is saved and the invalidation tracker set up before the user onOpen
        // callbacks, so those callbacks already see a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Builds the expected WORDS layout and compares it with what SQLite reports after a
      // migration. That layout has seven columns, with only id as the primary key (position 1),
      // and no foreign keys or indices.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWORDS = new HashMap<String, TableInfo.Column>(7);
        _columnsWORDS.put("ayah_number", new TableInfo.Column("ayah_number", "TEXT", false, 0));
        _columnsWORDS.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWORDS.put("surah_id", new TableInfo.Column("surah_id", "INTEGER", true, 0));
        _columnsWORDS.put("ayah_id", new TableInfo.Column("ayah_id", "INTEGER", true, 0));
        _columnsWORDS.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0));
        _columnsWORDS.put("arabic", new TableInfo.Column("arabic", "TEXT", false, 0));
        _columnsWORDS.put("trans_uzb", new TableInfo.Column("trans_uzb", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWORDS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWORDS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWORDS = new TableInfo("WORDS", _columnsWORDS, _foreignKeysWORDS, _indicesWORDS);
        final TableInfo _existingWORDS = TableInfo.read(_db, "WORDS");
        // Any difference in column name, type, nullability or key position stops the open, and
        // both layouts are printed in the message.
        if (!_infoWORDS.equals(_existingWORDS)) {
          throw new IllegalStateException("Migration didn't properly handle WORDS(uz.hilolnashr.quran_word_by_word.Surah.model.SurahProduct).\n"
                  + " Expected:\n" + _infoWORDS + "\n"
                  + " Found:\n" + _existingWORDS);
        }
      }
    }, "bb238d8f4960248bde18c784950849cf", "3f3d803633fbc02bae568d4a6c9c352c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only WORDS is tracked. Writes to it fire the onInvalidated callbacks registered in
    // WordDao_Impl.
    return new InvalidationTracker(this, "WORDS");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WORDS`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends so the freed pages can be
      // reclaimed. VACUUM is skipped while an outer transaction is still open, because SQLite
      // cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WordDao wordDao() {
    // Double-checked locking: once the DAO is built, the volatile read avoids the lock. The second
    // null check inside synchronized ensures only one WordDao_Impl is ever created for this
    // database.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }
}
