package com.example.obs.player.component.database;

import androidx.annotation.o0_2;
import androidx.room.d2_2;
import androidx.room.l0_2;
import androidx.room.n_2;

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
  private volatile GameHistoryDao _gameHistoryDao;

  private volatile VersionCacheDao _versionCacheDao;

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final l0.e_2 _db = super.getOpenHelper().z1();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.s("DELETE FROM `game_history`");
      _db.s("DELETE FROM `version_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction because VACUUM cannot run inside a
      // transaction; they run even if the deletes failed.
      _db.C1("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while the connection is still inside a transaction.
      if (!_db.X1()) {
        _db.s("VACUUM");
      }
    }
  }

  @Override
  protected l0_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the CREATE TABLE statements so observers are told when those
    // tables change.
    return new l0_2(this, _shadowTablesMap, _viewTables, "game_history","version_cache");
  }

  @Override
  protected l0.f_2 createOpenHelper(n_2 config) {
    // The 13 passed here must equal the version on UserDatabase.
    final d2_2 _openCallback = new d2_2(config, new d2_2.b_2(13) {
      @Override
      public void createAllTables(l0.e_2 _db) {
        _db.s("CREATE TABLE IF NOT EXISTS `game_history` (`gameId` TEXT NOT NULL, `platformId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `names` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `showType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isH5` INTEGER NOT NULL, `gameUrl` TEXT NOT NULL, `areaType` TEXT NOT NULL, PRIMARY KEY(`gameId`))");
        _db.s("CREATE TABLE IF NOT EXISTS `version_cache` (`url` TEXT NOT NULL, `version` INTEGER NOT NULL, `language` TEXT NOT NULL, `region` TEXT NOT NULL, `json` TEXT NOT NULL, `params` TEXT NOT NULL, PRIMARY KEY(`url`))");
        _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to the callback; a mismatch makes
        // the stored schema count as changed.
        _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6666073b21b4b7e0d8c265520ddada95')");
      }

      @Override
      public void dropAllTables(l0.e_2 _db) {
        _db.s("DROP TABLE IF EXISTS `game_history`");
        _db.s("DROP TABLE IF EXISTS `version_cache`");
        // Listeners run after both tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(l0.e_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(l0.e_2 _db) {
        // The database is stored and invalidation tracking set up before user callbacks run, so
        // callbacks may query it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(l0.e_2 _db) {
        androidx.room.util.b_2.b(_db);
      }

      @Override
      public void onPostMigrate(l0.e_2 _db) {
      }

      @Override
      public d2_2.c_2 onValidateSchema(l0.e_2 _db) {
        // Each entry must agree with the CREATE TABLE text: type, NOT NULL, and primary-key
        // position (1 for the key column, else 0).
        final HashMap<String, androidx.room.util.f_2.a_2> _columnsGameHistory = new HashMap<String, androidx.room.util.f_2.a_2>(10);
        _columnsGameHistory.put("gameId", new androidx.room.util.f_2.a_2("gameId", "TEXT", true, 1, null, 1));
        _columnsGameHistory.put("platformId", new androidx.room.util.f_2.a_2("platformId", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("categoryId", new androidx.room.util.f_2.a_2("categoryId", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("names", new androidx.room.util.f_2.a_2("names", "TEXT", true, 0, null, 1));
        _columnsGameHistory.put("iconUrl", new androidx.room.util.f_2.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsGameHistory.put("showType", new androidx.room.util.f_2.a_2("showType", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("updateTime", new androidx.room.util.f_2.a_2("updateTime", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("isH5", new androidx.room.util.f_2.a_2("isH5", "INTEGER", true, 0, null, 1));
        _columnsGameHistory.put("gameUrl", new androidx.room.util.f_2.a_2("gameUrl", "TEXT", true, 0, null, 1));
        _columnsGameHistory.put("areaType", new androidx.room.util.f_2.a_2("areaType", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.f_2.d_2> _foreignKeysGameHistory = new HashSet<androidx.room.util.f_2.d_2>(0);
        final HashSet<androidx.room.util.f_2.f_3> _indicesGameHistory = new HashSet<androidx.room.util.f_2.f_3>(0);
        final androidx.room.util.f_2 _infoGameHistory = new androidx.room.util.f_2("game_history", _columnsGameHistory, _foreignKeysGameHistory, _indicesGameHistory);
        final androidx.room.util.f_2 _existingGameHistory = androidx.room.util.f_2.a(_db, "game_history");
        // Validation stops at the first table that differs, and the message lists the expected and
        // found layouts.
        if (!_infoGameHistory.equals(_existingGameHistory)) {
          return new d2_2.c_2(false, "game_history(com.example.obs.player.component.database.entity.GameHistoryEntity).\n"
                  + " Expected:\n" + _infoGameHistory + "\n"
                  + " Found:\n" + _existingGameHistory);
        }
        final HashMap<String, androidx.room.util.f_2.a_2> _columnsVersionCache = new HashMap<String, androidx.room.util.f_2.a_2>(6);
        _columnsVersionCache.put("url", new androidx.room.util.f_2.a_2("url", "TEXT", true, 1, null, 1));
        _columnsVersionCache.put("version", new androidx.room.util.f_2.a_2("version", "INTEGER", true, 0, null, 1));
        _columnsVersionCache.put("language", new androidx.room.util.f_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsVersionCache.put("region", new androidx.room.util.f_2.a_2("region", "TEXT", true, 0, null, 1));
        _columnsVersionCache.put("json", new androidx.room.util.f_2.a_2("json", "TEXT", true, 0, null, 1));
        _columnsVersionCache.put("params", new androidx.room.util.f_2.a_2("params", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.f_2.d_2> _foreignKeysVersionCache = new HashSet<androidx.room.util.f_2.d_2>(0);
        final HashSet<androidx.room.util.f_2.f_3> _indicesVersionCache = new HashSet<androidx.room.util.f_2.f_3>(0);
        final androidx.room.util.f_2 _infoVersionCache = new androidx.room.util.f_2("version_cache", _columnsVersionCache, _foreignKeysVersionCache, _indicesVersionCache);
        final androidx.room.util.f_2 _existingVersionCache = androidx.room.util.f_2.a(_db, "version_cache");
        if (!_infoVersionCache.equals(_existingVersionCache)) {
          return new d2_2.c_2(false, "version_cache(com.example.obs.player.component.database.entity.VersionCacheEntity).\n"
                  + " Expected:\n" + _infoVersionCache + "\n"
                  + " Found:\n" + _existingVersionCache);
        }
        // The check passes only when both tables match.
        return new d2_2.c_2(true, null);
      }
    }, "6666073b21b4b7e0d8c265520ddada95", "a89ee65247fded84bc0e9bd733ac0f9a");
    final l0.f_2.b_2 _sqliteConfig = l0.f_2.b_2.a(config.a)
        .d(config.b)
        .c(_openCallback)
        .b();
    return config.c.a(_sqliteConfig);
  }

  @Override
  public List<androidx.room.migration.c_2> getAutoMigrations(
      @o0_2 Map<Class<? extends androidx.room.migration.b_2>, androidx.room.migration.b_2> autoMigrationSpecsMap) {
    // No automatic migrations, so moving between versions needs explicit migrations or a
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.b_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.b_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GameHistoryDao.class, GameHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionCacheDao.class, VersionCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GameHistoryDao gameHistoryDao() {
    // Double-checked locking: the field is volatile, so the lock is only taken on first use, and a
    // single DAO is ever built.
    if (_gameHistoryDao != null) {
      return _gameHistoryDao;
    } else {
      // The second null check stops two threads that both saw null from each building a DAO.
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
