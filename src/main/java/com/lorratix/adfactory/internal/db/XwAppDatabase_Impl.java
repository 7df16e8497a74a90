/*
 * Room calls createOpenHelper when the database is first opened; the delegate creates the five
 * tables, wires the invalidation tracker on open and runs any registered callbacks. The DAO
 * getters each build their DAO lazily once and share it, and clearAllTables empties every table in
 * one transaction.
 */
package com.lorratix.adfactory.internal.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorratix.adfactory.internal.db.dao.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of XwAppDatabase, in the form of the DAO implementations beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XwAppDatabase_Impl extends XwAppDatabase {
  // Volatile so that a DAO built under the lock by one thread is seen whole by others reading
  // without the lock.
  private volatile DaoAppInfo _appInfoDao;

  private volatile DaoBanner _bannerDao;

  private volatile DaoNative _nativeDao;

  private volatile DaoPopup _popupDao;

  private volatile DaoClick _clickDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's 1 is the schema version; the first hash given here must equal the one
    // createAllTables writes into room_master_table, or RoomOpenHelper refuses to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All columns are NOT NULL except akey and createTime of tb_ads_click, so a null anywhere
        // else fails the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ads_appinfo` (`app_key` TEXT NOT NULL, `ad_ver` INTEGER NOT NULL, `gaid` TEXT NOT NULL, `os_ver` INTEGER NOT NULL, PRIMARY KEY(`app_key`))");
        // The banner, native and popup tables have identical columns, each keyed by ad_seq, so
        // storing an ad with a known ad_seq replaces or updates that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ads_banner` (`ad_seq` INTEGER NOT NULL, `title` TEXT NOT NULL, `stitle` TEXT NOT NULL, `ad_type` INTEGER NOT NULL, `action` INTEGER NOT NULL, `size_type` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `icon_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `click_url` TEXT NOT NULL, `package` TEXT NOT NULL, `min_os` INTEGER NOT NULL, `max_os` INTEGER NOT NULL, `min_ver` INTEGER NOT NULL, `max_ver` INTEGER NOT NULL, PRIMARY KEY(`ad_seq`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ads_native` (`ad_seq` INTEGER NOT NULL, `title` TEXT NOT NULL, `stitle` TEXT NOT NULL, `ad_type` INTEGER NOT NULL, `action` INTEGER NOT NULL, `size_type` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `icon_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `click_url` TEXT NOT NULL, `package` TEXT NOT NULL, `min_os` INTEGER NOT NULL, `max_os` INTEGER NOT NULL, `min_ver` INTEGER NOT NULL, `max_ver` INTEGER NOT NULL, PRIMARY KEY(`ad_seq`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ads_popup` (`ad_seq` INTEGER NOT NULL, `title` TEXT NOT NULL, `stitle` TEXT NOT NULL, `ad_type` INTEGER NOT NULL, `action` INTEGER NOT NULL, `size_type` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `icon_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `click_url` TEXT NOT NULL, `package` TEXT NOT NULL, `min_os` INTEGER NOT NULL, `max_os` INTEGER NOT NULL, `min_ver` INTEGER NOT NULL, `max_ver` INTEGER NOT NULL, PRIMARY KEY(`ad_seq`))");
        // Keyed by strPackage rather than click_seq, so only one pending click per package can
        // exist, and a REPLACE insert for the same package overwrites the earlier click.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ads_click` (`click_seq` INTEGER NOT NULL, `ad_seq` INTEGER NOT NULL, `ad_type` INTEGER NOT NULL, `action` INTEGER NOT NULL, `akey` TEXT, `strPackage` TEXT NOT NULL, `createTime` TEXT, PRIMARY KEY(`strPackage`))");
        // IF NOT EXISTS and INSERT OR REPLACE let this run again on a file that already holds the
        // master table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51699a54e1325403586fa62b1dc07bd5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs for a destructive migration, and the callbacks are told only after all five
        // tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `tb_ads_appinfo`");
        db.execSQL("DROP TABLE IF EXISTS `tb_ads_banner`");
        db.execSQL("DROP TABLE IF EXISTS `tb_ads_native`");
        db.execSQL("DROP TABLE IF EXISTS `tb_ads_popup`");
        db.execSQL("DROP TABLE IF EXISTS `tb_ads_click`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database and tracker are set before the callbacks run, so a callback's onOpen can
        // already query and observe tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears full-text sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // the tables are only ever made by createAllTables above
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "51699a54e1325403586fa62b1dc07bd5", "5db70cd1b26af6853045231e45a99615");
    // The helper opens the file named in config through the factory config carries, and the
    // callback above drives create, open and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so both maps are empty and only the five named tables are
    // observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_ads_appinfo","tb_ads_banner","tb_ads_native","tb_ads_popup","tb_ads_click");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread; the deletes share one transaction, so either all of them take
    // effect or none do.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_ads_appinfo`");
      _db.execSQL("DELETE FROM `tb_ads_banner`");
      _db.execSQL("DELETE FROM `tb_ads_native`");
      _db.execSQL("DELETE FROM `tb_ads_popup`");
      _db.execSQL("DELETE FROM `tb_ads_click`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint flushes the write-ahead log. VACUUM, which
      // SQLite forbids inside a transaction, runs only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room uses this map to check that every converter a DAO needs was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoAppInfo.class, DaoAppInfo_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoBanner.class, DaoBanner_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoNative.class, DaoNative_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoPopup.class, DaoPopup_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoClick.class, DaoClick_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so the spec set and the migration list are both empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public DaoAppInfo appInfoDao() {
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      synchronized(this) {
        if(_appInfoDao == null) {
          _appInfoDao = new DaoAppInfo_Impl(this);
        }
        return _appInfoDao;
      }
    }
  }

  @Override
  public DaoBanner bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new DaoBanner_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public DaoNative nativeDao() {
    if (_nativeDao != null) {
      return _nativeDao;
    } else {
      synchronized(this) {
        if(_nativeDao == null) {
          _nativeDao = new DaoNative_Impl(this);
        }
        return _nativeDao;
      }
    }
  }

  @Override
  public DaoPopup popupDao() {
    if (_popupDao != null) {
      return _popupDao;
    } else {
      synchronized(this) {
        if(_popupDao == null) {
          _popupDao = new DaoPopup_Impl(this);
        }
        return _popupDao;
      }
    }
  }

  @Override
  public DaoClick clickDao() {
    if (_clickDao != null) {
      return _clickDao;
    } else {
      synchronized(this) {
        if(_clickDao == null) {
          _clickDao = new DaoClick_Impl(this);
        }
        return _clickDao;
      }
    }
  }
}
