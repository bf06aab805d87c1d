/*
 * Room's concrete database for the history, subtab and netaddress tables at schema version 2.
 * createOpenHelper supplies the callbacks Room drives when the file is opened: creating tables and
 * the identity record on first use, dropping them on destructive migration, checking the live
 * schema against the expected columns, and attaching the connection and invalidation tracker on
 * open. clearAllTables empties the three tables in one transaction, and getDataDao lazily hands
 * out a single MediaDataDao_Impl bound to this database.
 */
package com.bradevio.sdfas3.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // Written once under the lock in getDataDao; volatile so a thread that sees it non-null outside
  // the lock also sees the fully built DAO.
  private volatile MediaDataDao _mediaDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; when the stored version differs, Room either runs the
    // configured migrations or, where the configuration allows, drops and recreates the tables
    // through dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror the HistoryBean fields one for one; none is NOT NULL, and id
        // autoincrements.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mediaid` TEXT, `nid` TEXT, `oriid` TEXT, `title` TEXT, `vdesc` TEXT, `time` INTEGER, `thumburl` TEXT, `content` TEXT, `subdetail` TEXT, `epupdate` TEXT, `actorlist` TEXT, `islove` INTEGER, `zjbfsj` INTEGER, `scsj` INTEGER, `bfsc` INTEGER, `jqzjs` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subtab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lb` TEXT, `type` TEXT, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `netaddress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT, `uuid` TEXT, `inTime` INTEGER, `yjx` INTEGER)");
        // room_master_table keeps a single row at id 42 whose hash equals the first hash passed to
        // RoomOpenHelper below; Room compares them on open to detect a schema change made without
        // a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc3f1d3990b51b5585690b94cb667ed9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three app tables are dropped; room_master_table survives and is rewritten by
        // INSERT OR REPLACE when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `subtab`");
        _db.execSQL("DROP TABLE IF EXISTS `netaddress`");
        // Registered callbacks learn about the data loss only after all three drops.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker is initialized on it and before
        // user callbacks run, so both see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers so the migration can change tables without them
        // firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with what is read from the file, in the order
      // history, subtab, netaddress; the first mismatch returns false with both descriptions,
      // which makes Room abort opening instead of running against a wrong schema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 17 matches the column count; in each Column the false means nullable and the 1
        // on id marks it as the first primary-key column, 0 meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(17);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("mediaid", new TableInfo.Column("mediaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("nid", new TableInfo.Column("nid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("oriid", new TableInfo.Column("oriid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("vdesc", new TableInfo.Column("vdesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("thumburl", new TableInfo.Column("thumburl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("subdetail", new TableInfo.Column("subdetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("epupdate", new TableInfo.Column("epupdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("actorlist", new TableInfo.Column("actorlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("islove", new TableInfo.Column("islove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("zjbfsj", new TableInfo.Column("zjbfsj", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("scsj", new TableInfo.Column("scsj", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("bfsc", new TableInfo.Column("bfsc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("jqzjs", new TableInfo.Column("jqzjs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        // TableInfo.read builds the same structure from the live table, so equals fails on any
        // added, missing or retyped column, index or foreign key.
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        if (! _infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.bradevio.sdfas3.bean.HistoryBean).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSubtab = new HashMap<String, TableInfo.Column>(4);
        _columnsSubtab.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtab.put("lb", new TableInfo.Column("lb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtab.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtab.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubtab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubtab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubtab = new TableInfo("subtab", _columnsSubtab, _foreignKeysSubtab, _indicesSubtab);
        final TableInfo _existingSubtab = TableInfo.read(_db, "subtab");
        if (! _infoSubtab.equals(_existingSubtab)) {
          return new RoomOpenHelper.ValidationResult(false, "subtab(com.bradevio.sdfas3.room.SubTab).\n"
                  + " Expected:\n" + _infoSubtab + "\n"
                  + " Found:\n" + _existingSubtab);
        }
        final HashMap<String, TableInfo.Column> _columnsNetaddress = new HashMap<String, TableInfo.Column>(5);
        _columnsNetaddress.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetaddress.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetaddress.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetaddress.put("inTime", new TableInfo.Column("inTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetaddress.put("yjx", new TableInfo.Column("yjx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetaddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetaddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetaddress = new TableInfo("netaddress", _columnsNetaddress, _foreignKeysNetaddress, _indicesNetaddress);
        final TableInfo _existingNetaddress = TableInfo.read(_db, "netaddress");
        if (! _infoNetaddress.equals(_existingNetaddress)) {
          return new RoomOpenHelper.ValidationResult(false, "netaddress(com.bradevio.sdfas3.room.NetAddress).\n"
                  + " Expected:\n" + _infoNetaddress + "\n"
                  + " Found:\n" + _existingNetaddress);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc3f1d3990b51b5585690b94cb667ed9", "bd5109c419391fc2e5047ae25b65217e");
    // Uses the file name and helper factory from the Room configuration, so the factory-level
    // settings apply to this database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches just the three tables, so writes to any
    // of them invalidate observing queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history","subtab","netaddress");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `subtab`");
      _db.execSQL("DELETE FROM `netaddress`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deleted pages back to the
      // main file and VACUUM then shrinks it; SQLite refuses VACUUM inside a transaction, hence
      // the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks, when the database is built, that every converter MediaDataDao_Impl reports has
    // been supplied.
    _typeConvertersMap.put(MediaDataDao.class, MediaDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so version changes rely on
    // migrations given to the builder or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public MediaDataDao getDataDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_mediaDataDao != null) {
      return _mediaDataDao;
    } else {
      synchronized(this) {
        if(_mediaDataDao == null) {
          _mediaDataDao = new MediaDataDao_Impl(this);
        }
        return _mediaDataDao;
      }
    }
  }
}
