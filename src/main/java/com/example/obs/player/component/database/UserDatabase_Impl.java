/*
 * Concrete UserDatabase. It builds the open helper whose callback creates, drops, validates and
 * opens the two tables, registers those tables with the invalidation tracker, and hands out lazily
 * created DAO instances. The SQL in createAllTables and the expected columns in onValidateSchema
 * describe the same tables and must change together. The version 13 and the identity hash must
 * change with them.
 */
package com.example.obs.player.component.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.obs.player.component.database.dao.GameHistoryDao;
import com.example.obs.player.component.database.dao.GameHistoryDao_Impl;
import com.example.obs.player.component.database.dao.VersionCacheDao;
import com.example.obs.player.component.database.dao.VersionCacheDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Created on first use by gameHistoryDao(). It is volatile so that the unlocked fast-path read
   * sees a fully published instance.
   */
  private volatile GameHistoryDao _gameHistoryDao;

  /**
   * Created on first use by versionCacheDao(), on the same terms as _gameHistoryDao.
   */
  private volatile VersionCacheDao _versionCacheDao;

  @Override
  public void clearAllTables() {
    // Room throws here if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game_history`");
      _db.execSQL("DELETE FROM `version_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists both table names so that observers of either table are notified after writes. There
    // are no shadow tables or views to map, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game_history","version_cache");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with version 13, matching the @Database annotation. RoomOpenHelper
    // compares the two hash strings passed below with the stored value to decide whether the
    // existing file has the expected schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use a TEXT primary key and mark every column NOT NULL, which is exactly what
        // onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_history` (`gameId` TEXT NOT NULL, `platformId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `names` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `showType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isH5` INTEGER NOT NULL, `gameUrl` TEXT NOT NULL, `areaType` TEXT NOT NULL, PRIMARY KEY(`gameId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `version_cache` (`url` TEXT NOT NULL, `version` INTEGER NOT NULL, `language` TEXT NOT NULL, `region` TEXT NOT NULL, `json` TEXT NOT NULL, `params` TEXT NOT NULL, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed id 42 in Room's bookkeeping table, so
        // that a later open can compare it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6666073b21b4b7e0d8c265520ddada95')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. Registered callbacks are told only after both tables
        // have been dropped.
        _db.execSQL("DROP TABLE IF EXISTS `game_history`");
        _db.execSQL("DROP TABLE IF EXISTS `version_cache`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection and starts invalidation tracking before the registered onOpen
        // callbacks run, so those callbacks can already use the database.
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
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the type, a not-null flag, the primary key position (1 for
        // gameId, 0 for the rest), a default value and a creation source. The expected TableInfo
        // is then compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsGameHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsGameHistory.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, 1));
        _columnsGameHistory.put("platformId", new TableInfo.Column("platformId", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("names", new TableInfo.Column("names", "TEXT", true, 0, null, 1));
        _columnsGameHistory.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsGameHistory.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("isH5", new TableInfo.Column("isH5", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("gameUrl", new TableInfo.Column("gameUrl", "TEXT", true, 0, null, 1));
        _columnsGameHistory.put("areaType", new TableInfo.Column("areaType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameHistory = new TableInfo("game_history", _columnsGameHistory, _foreignKeysGameHistory, _indicesGameHistory);
        final TableInfo _existingGameHistory = TableInfo.read(_db, "game_history");
        // A mismatch returns a failed result carrying both descriptions. Room then reports which
        // table differs instead of opening the database.
        if (!_infoGameHistory.equals(_existingGameHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "game_history(com.example.obs.player.component.database.entity.GameHistoryEntity).\n"
                  + " Expected:\n" + _infoGameHistory + "\n"
                  + " Found:\n" + _existingGameHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsVersionCache = new HashMap<String, TableInfo.Column>(6);
        _columnsVersionCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        _columnsVersionCache.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsVersionCache.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsVersionCache.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, 1));
        _columnsVersionCache.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
        _columnsVersionCache.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionCache = new TableInfo("version_cache", _columnsVersionCache, _foreignKeysVersionCache, _indicesVersionCache);
        final TableInfo _existingVersionCache = TableInfo.read(_db, "version_cache");
        // version_cache is checked only after game_history passes, so only the first mismatch
        // found is reported.
        if (!_infoVersionCache.equals(_existingVersionCache)) {
          return new RoomOpenHelper.ValidationResult(false, "version_cache(com.example.obs.player.component.database.entity.VersionCacheEntity).\n"
                  + " Expected:\n" + _infoVersionCache + "\n"
                  + " Found:\n" + _existingVersionCache);
        }
        // Both tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6666073b21b4b7e0d8c265520ddada95", "a89ee65247fded84bc0e9bd733ac0f9a");
    // The SQLite helper is built under config.name with this callback, through the factory that
    // the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, because no auto-migrations are declared for this database.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO's converter needs come from its implementation class, so Room can check that the
    // required type converters were supplied.
    _typeConvertersMap.put(GameHistoryDao.class, GameHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionCacheDao.class, VersionCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GameHistoryDao gameHistoryDao() {
    // The first check avoids taking the lock once the DAO exists. The second check, inside the
    // lock, stops two racing threads from each creating an instance.
    if (_gameHistoryDao != null) {
      return _gameHistoryDao;
    } else {
      synchronized(this) {
        if(_gameHistoryDao == null) {
          _gameHistoryDao = new GameHistoryDao_Impl(this);
        }
        return _gameHistoryDao;
      }
    }
  }

  @Override
  public VersionCacheDao versionCacheDao() {
    // Uses the same double-checked pattern as gameHistoryDao() to create at most one
    // VersionCacheDao_Impl.
    if (_versionCacheDao != null) {
      return _versionCacheDao;
    } else {
      synchronized(this) {
        if(_versionCacheDao == null) {
          _versionCacheDao = new VersionCacheDao_Impl(this);
        }
        return _versionCacheDao;
      }
    }
  }
}
