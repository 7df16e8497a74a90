/*
 * Defines the SQLite schema for five tables (tb_link, tb_group, tb_fav, tb_recent, tb_country) and
 * the Room plumbing that opens, checks, clears and observes them. createOpenHelper wraps a
 * delegate in a RoomOpenHelper, and that helper calls the delegate's hooks as the database moves
 * through its lifecycle: createAllTables and onCreate on first open, onPreMigrate,
 * onValidateSchema and onPostMigrate around upgrades, dropAllTables for destructive migration, and
 * onOpen on every open. onOpen stores the open database and starts the invalidation tracker, which
 * createInvalidationTracker sets to watch the same five tables. Each DAO accessor builds its
 * implementation once, on first call, and then returns that same object.
 */
package com.veldeto.country.br.data.db;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for AppDatabase. The CREATE statements, the expected TableInfo in
 * onValidateSchema, the drop and delete lists and the invalidation tracker's table list all name
 * the same five tables. Any column, index or table change has to be made in every one of these
 * places.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance, created lazily in daoLink(). It is volatile so the unlocked null check in
  // the accessor sees a fully built object that another thread published inside the synchronized
  // block.
  private volatile DaoLink _daoLink;

  // Lazily created by daoFavorite() under the same double-checked locking as the other DAO fields.
  private volatile DaoFavorite _daoFavorite;

  // Lazily created by daoGroup(); it stays null until the first call.
  private volatile DaoGroup _daoGroup;

  // Lazily created by daoRecent(); it stays null until the first call.
  private volatile DaoRecent _daoRecent;

  // Lazily created by daoCountry(). Its name follows the DAO type, DaoCountryInfo, and not the
  // accessor name.
  private volatile DaoCountryInfo _daoCountryInfo;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built for schema version 1. The two hash strings passed after it are what
    // RoomOpenHelper checks against room_master_table. The first one must stay identical to the
    // literal inserted in createAllTables, or opening an existing database fails the identity
    // check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so inserts must supply a value for every column, and idx alone
        // is the primary key. The column names and types here must match _columnsTbLink in
        // onValidateSchema exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_link` (`idx` INTEGER NOT NULL, `grp` INTEGER NOT NULL, `aid` INTEGER NOT NULL, `icon` TEXT NOT NULL, `genre` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `rtype` INTEGER NOT NULL, `ptype` INTEGER NOT NULL, `pmode` INTEGER NOT NULL, `stype` INTEGER NOT NULL, `link` TEXT NOT NULL, `time` TEXT NOT NULL, `bitrate` TEXT NOT NULL, `score` INTEGER NOT NULL, `new` INTEGER NOT NULL, `likecount` INTEGER NOT NULL, `favcount` INTEGER NOT NULL, `cmode` INTEGER NOT NULL, `pstate` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `ckey` TEXT NOT NULL, PRIMARY KEY(`idx`))");
        // This composite index leads with the primary key column. It must be declared with the
        // same name, column order and ASC ordering in _indicesTbLink, or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_link_idx_score` ON `tb_link` (`idx`, `score`)");
        // gid is the primary key and is also covered by index_tb_group_gid below. Validation
        // expects both, so dropping either one breaks the schema check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_group` (`gid` INTEGER NOT NULL, `name` TEXT NOT NULL, `skey` TEXT NOT NULL, `gkey` TEXT NOT NULL, `smode` INTEGER NOT NULL, PRIMARY KEY(`gid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_group_gid` ON `tb_group` (`gid`)");
        // tb_fav is keyed by aid, so it holds at most one row per aid. Its extra columns (fav,
        // send, sendtime, ord) set it apart from tb_recent, which otherwise shares most of its
        // column list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_fav` (`aid` INTEGER NOT NULL, `grp` INTEGER NOT NULL, `lid` INTEGER NOT NULL, `icon` TEXT NOT NULL, `genre` TEXT NOT NULL, `title` TEXT NOT NULL, `groupname` TEXT NOT NULL, `description` TEXT NOT NULL, `rtype` INTEGER NOT NULL, `ptype` INTEGER NOT NULL, `pmode` INTEGER NOT NULL, `stype` INTEGER NOT NULL, `link` TEXT NOT NULL, `score` INTEGER NOT NULL, `new` INTEGER NOT NULL, `likecount` INTEGER NOT NULL, `favcount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `send` INTEGER NOT NULL, `sendtime` INTEGER NOT NULL, `ord` INTEGER NOT NULL, PRIMARY KEY(`aid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_fav_ord_aid` ON `tb_fav` (`ord`, `aid`)");
        // tb_recent is also keyed by aid, so at most one row exists per aid. create_time is stored
        // as TEXT, so the index on it orders rows by string comparison and not by numeric value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_recent` (`aid` INTEGER NOT NULL, `grp` INTEGER NOT NULL, `lid` INTEGER NOT NULL, `icon` TEXT NOT NULL, `genre` TEXT NOT NULL, `title` TEXT NOT NULL, `groupname` TEXT NOT NULL, `description` TEXT NOT NULL, `rtype` INTEGER NOT NULL, `ptype` INTEGER NOT NULL, `pmode` INTEGER NOT NULL, `stype` INTEGER NOT NULL, `link` TEXT NOT NULL, `score` INTEGER NOT NULL, `new` INTEGER NOT NULL, `likecount` INTEGER NOT NULL, `favcount` INTEGER NOT NULL, `create_time` TEXT NOT NULL, PRIMARY KEY(`aid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_recent_create_time` ON `tb_recent` (`create_time`)");
        // In this table the primary key is the TEXT column skey, and the index pairs it with
        // sort_key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_country` (`skey` TEXT NOT NULL, `country` TEXT NOT NULL, `sname` TEXT NOT NULL, `flag_url` TEXT NOT NULL, `sort_key` TEXT NOT NULL, PRIMARY KEY(`skey`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_country_skey_sort_key` ON `tb_country` (`skey`, `sort_key`)");
        // room_master_table is Room's own bookkeeping table. It is not among the five entity
        // tables, so dropAllTables and clearAllTables leave it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps exactly one row. Running this again
        // overwrites that row instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f25451e85e05af3aec4ac030234541cc')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration: the five entity tables are dropped here, and
        // createAllTables then recreates them.
        db.execSQL("DROP TABLE IF EXISTS `tb_link`");
        db.execSQL("DROP TABLE IF EXISTS `tb_group`");
        db.execSQL("DROP TABLE IF EXISTS `tb_fav`");
        db.execSQL("DROP TABLE IF EXISTS `tb_recent`");
        db.execSQL("DROP TABLE IF EXISTS `tb_country`");
        // User callbacks are told only after all drops have run, so each one sees the emptied
        // schema. A null mCallbacks means no callbacks were registered and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only after createAllTables has built a fresh database. It forwards the event to
        // each registered callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase has to be set and the invalidation tracker initialised before user onOpen
        // callbacks run. That way any query or observer a callback starts already has a live
        // database and tracking in place.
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
        // Full-text-search sync triggers are dropped before migration runs, so the migration's
        // table changes do not trip them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No extra work is needed after migration; validation runs separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of tb_link, one column per entry, 22 in all, to match the
        // CREATE statement. For each Column, the third argument marks NOT NULL and the fourth is
        // the column's position in the primary key, with 0 meaning the column is not part of it.
        final HashMap<String, TableInfo.Column> _columnsTbLink = new HashMap<String, TableInfo.Column>(22);
        // Position 1 marks idx as the first and only primary key column, which matches PRIMARY
        // KEY(`idx`).
        _columnsTbLink.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, 1));
        _columnsTbLink.put("grp", new TableInfo.Column("grp", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("aid", new TableInfo.Column("aid", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsTbLink.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, 1));
        _columnsTbLink.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTbLink.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTbLink.put("rtype", new TableInfo.Column("rtype", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("ptype", new TableInfo.Column("ptype", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("pmode", new TableInfo.Column("pmode", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("stype", new TableInfo.Column("stype", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsTbLink.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsTbLink.put("bitrate", new TableInfo.Column("bitrate", "TEXT", true, 0, null, 1));
        _columnsTbLink.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("new", new TableInfo.Column("new", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("likecount", new TableInfo.Column("likecount", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("favcount", new TableInfo.Column("favcount", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("cmode", new TableInfo.Column("cmode", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("pstate", new TableInfo.Column("pstate", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, 1));
        _columnsTbLink.put("ckey", new TableInfo.Column("ckey", "TEXT", true, 0, null, 1));
        // An empty foreign key set means any foreign key found on the real table makes equals
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbLink = new HashSet<TableInfo.Index>(1);
        // Index entries are compared by name, uniqueness, column list and sort orders. A
        // non-unique index over (idx, score), both ascending, must match the CREATE INDEX
        // statement.
        _indicesTbLink.add(new TableInfo.Index("index_tb_link_idx_score", false, Arrays.asList("idx", "score"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTbLink = new TableInfo("tb_link", _columnsTbLink, _foreignKeysTbLink, _indicesTbLink);
        // TableInfo.read pulls the actual columns, foreign keys and indices of tb_link from the
        // open database for comparison.
        final TableInfo _existingTbLink = TableInfo.read(db, "tb_link");
        // For example, if an older database had tb_link without ckey, the read map would hold 21
        // columns against the expected 22. equals would then be false and the method would stop
        // here.
        if (! _infoTbLink.equals(_existingTbLink)) {
          // An invalid result carries a message listing the expected and found TableInfo, and Room
          // rejects the database when it gets one. Later tables are not checked once one fails.
          return new RoomOpenHelper.ValidationResult(false, "tb_link(com.veldeto.country.br.data.model.vodata.TubeLinkVo).\n"
                  + " Expected:\n" + _infoTbLink + "\n"
                  + " Found:\n" + _existingTbLink);
        }
        // Expected tb_group has 5 columns, with gid at primary key position 1, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTbGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsTbGroup.put("gid", new TableInfo.Column("gid", "INTEGER", true, 1, null, 1));
        _columnsTbGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTbGroup.put("skey", new TableInfo.Column("skey", "TEXT", true, 0, null, 1));
        _columnsTbGroup.put("gkey", new TableInfo.Column("gkey", "TEXT", true, 0, null, 1));
        _columnsTbGroup.put("smode", new TableInfo.Column("smode", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbGroup = new HashSet<TableInfo.Index>(1);
        // This single-column index on gid must exist even though gid is already the primary key,
        // because the CREATE script declares it too.
        _indicesTbGroup.add(new TableInfo.Index("index_tb_group_gid", false, Arrays.asList("gid"), Arrays.asList("ASC")));
        final TableInfo _infoTbGroup = new TableInfo("tb_group", _columnsTbGroup, _foreignKeysTbGroup, _indicesTbGroup);
        final TableInfo _existingTbGroup = TableInfo.read(db, "tb_group");
        if (! _infoTbGroup.equals(_existingTbGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_group(com.veldeto.country.br.data.model.vodata.TubeGroupVo).\n"
                  + " Expected:\n" + _infoTbGroup + "\n"
                  + " Found:\n" + _existingTbGroup);
        }
        // Expected tb_fav has 21 columns, with aid as the sole primary key column.
        final HashMap<String, TableInfo.Column> _columnsTbFav = new HashMap<String, TableInfo.Column>(21);
        _columnsTbFav.put("aid", new TableInfo.Column("aid", "INTEGER", true, 1, null, 1));
        _columnsTbFav.put("grp", new TableInfo.Column("grp", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("lid", new TableInfo.Column("lid", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsTbFav.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, 1));
        _columnsTbFav.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTbFav.put("groupname", new TableInfo.Column("groupname", "TEXT", true, 0, null, 1));
        _columnsTbFav.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTbFav.put("rtype", new TableInfo.Column("rtype", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("ptype", new TableInfo.Column("ptype", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("pmode", new TableInfo.Column("pmode", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("stype", new TableInfo.Column("stype", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsTbFav.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("new", new TableInfo.Column("new", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("likecount", new TableInfo.Column("likecount", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("favcount", new TableInfo.Column("favcount", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("send", new TableInfo.Column("send", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("sendtime", new TableInfo.Column("sendtime", "INTEGER", true, 0, null, 1));
        _columnsTbFav.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFav = new HashSet<TableInfo.Index>(1);
        // Column order counts here: an index on (aid, ord) would not equal this (ord, aid) entry.
        _indicesTbFav.add(new TableInfo.Index("index_tb_fav_ord_aid", false, Arrays.asList("ord", "aid"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTbFav = new TableInfo("tb_fav", _columnsTbFav, _foreignKeysTbFav, _indicesTbFav);
        final TableInfo _existingTbFav = TableInfo.read(db, "tb_fav");
        if (! _infoTbFav.equals(_existingTbFav)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_fav(com.veldeto.country.br.data.model.vodata.FavoriteVo).\n"
                  + " Expected:\n" + _infoTbFav + "\n"
                  + " Found:\n" + _existingTbFav);
        }
        // Expected tb_recent has 18 columns, ending with the TEXT column create_time.
        final HashMap<String, TableInfo.Column> _columnsTbRecent = new HashMap<String, TableInfo.Column>(18);
        _columnsTbRecent.put("aid", new TableInfo.Column("aid", "INTEGER", true, 1, null, 1));
        _columnsTbRecent.put("grp", new TableInfo.Column("grp", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("lid", new TableInfo.Column("lid", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsTbRecent.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, 1));
        _columnsTbRecent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTbRecent.put("groupname", new TableInfo.Column("groupname", "TEXT", true, 0, null, 1));
        _columnsTbRecent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTbRecent.put("rtype", new TableInfo.Column("rtype", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("ptype", new TableInfo.Column("ptype", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("pmode", new TableInfo.Column("pmode", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("stype", new TableInfo.Column("stype", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsTbRecent.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("new", new TableInfo.Column("new", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("likecount", new TableInfo.Column("likecount", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("favcount", new TableInfo.Column("favcount", "INTEGER", true, 0, null, 1));
        _columnsTbRecent.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbRecent = new HashSet<TableInfo.Index>(1);
        // This must match index_tb_recent_create_time: non-unique and ascending on create_time.
        _indicesTbRecent.add(new TableInfo.Index("index_tb_recent_create_time", false, Arrays.asList("create_time"), Arrays.asList("ASC")));
        final TableInfo _infoTbRecent = new TableInfo("tb_recent", _columnsTbRecent, _foreignKeysTbRecent, _indicesTbRecent);
        final TableInfo _existingTbRecent = TableInfo.read(db, "tb_recent");
        if (! _infoTbRecent.equals(_existingTbRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_recent(com.veldeto.country.br.data.model.vodata.RecentVo).\n"
                  + " Expected:\n" + _infoTbRecent + "\n"
                  + " Found:\n" + _existingTbRecent);
        }
        // In tb_country the primary key column skey is TEXT, not INTEGER, so its Column entry uses
        // the type TEXT with primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsTbCountry = new HashMap<String, TableInfo.Column>(5);
        _columnsTbCountry.put("skey", new TableInfo.Column("skey", "TEXT", true, 1, null, 1));
        _columnsTbCountry.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsTbCountry.put("sname", new TableInfo.Column("sname", "TEXT", true, 0, null, 1));
        _columnsTbCountry.put("flag_url", new TableInfo.Column("flag_url", "TEXT", true, 0, null, 1));
        _columnsTbCountry.put("sort_key", new TableInfo.Column("sort_key", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCountry = new HashSet<TableInfo.Index>(1);
        // Like the other indices here, this one is non-unique, so the uniqueness flag is false.
        _indicesTbCountry.add(new TableInfo.Index("index_tb_country_skey_sort_key", false, Arrays.asList("skey", "sort_key"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTbCountry = new TableInfo("tb_country", _columnsTbCountry, _foreignKeysTbCountry, _indicesTbCountry);
        final TableInfo _existingTbCountry = TableInfo.read(db, "tb_country");
        if (! _infoTbCountry.equals(_existingTbCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_country(com.veldeto.country.br.data.model.vodata.CountryVo).\n"
                  + " Expected:\n" + _infoTbCountry + "\n"
                  + " Found:\n" + _existingTbCountry);
        }
        // Only reached when all five tables have matched; a null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f25451e85e05af3aec4ac030234541cc", "de381749216b41345f99fd21eaa63252");
    // The SQLite configuration ties the app context and the database name to the RoomOpenHelper
    // callback. That callback is what makes the create, upgrade and open events reach the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from whatever factory the DatabaseConfiguration supplies, so the SQLite
    // layer underneath can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no table is redirected to a shadow table and no view is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for writes to these five tables. A new table must be added here,
    // or its changes will not trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_link","tb_group","tb_fav","tb_recent","tb_country");
  }

  @Override
  public void clearAllTables() {
    // Deleting every table is blocking I/O, so calling this on the main thread fails this
    // assertion before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes run in one transaction: either all tables are emptied or, if any DELETE
      // throws, endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_link`");
      _db.execSQL("DELETE FROM `tb_group`");
      _db.execSQL("DELETE FROM `tb_fav`");
      _db.execSQL("DELETE FROM `tb_recent`");
      _db.execSQL("DELETE FROM `tb_country`");
      // This line is reached only when every delete has succeeded. Without it, endTransaction
      // discards the deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged changes back into the main database file. It runs even
      // after a rollback, because it sits in the finally block.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction, so it is skipped when the caller still
      // holds an outer transaction. In that case the freed space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that those converters were provided when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoLink.class, AppDatabase_DaoLink_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoFavorite.class, AppDatabase_DaoFavorite_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoGroup.class, AppDatabase_DaoGroup_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRecent.class, AppDatabase_DaoRecent_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoCountryInfo.class, AppDatabase_DaoCountryInfo_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The list is empty, so any upgrade must come from migrations supplied when the database is
    // built, or from destructive migration.
    return Arrays.asList();
  }

  @Override
  public DaoLink daoLink() {
    // The fast path reads the volatile field without locking. Only the first callers fall through
    // to the synchronized block, and the second null check there stops two threads from each
    // creating an instance.
    if (_daoLink != null) {
      return _daoLink;
    } else {
      synchronized(this) {
        if(_daoLink == null) {
          _daoLink = new AppDatabase_DaoLink_Impl(this);
        }
        return _daoLink;
      }
    }
  }

  @Override
  public DaoFavorite daoFavorite() {
    // Same double-checked pattern as daoLink(), locking on this database object.
    if (_daoFavorite != null) {
      return _daoFavorite;
    } else {
      synchronized(this) {
        if(_daoFavorite == null) {
          _daoFavorite = new AppDatabase_DaoFavorite_Impl(this);
        }
        return _daoFavorite;
      }
    }
  }

  @Override
  public DaoGroup daoGroup() {
    // Returns the cached DAO once it is set. Otherwise it creates the DAO under the lock, so there
    // is one instance per database object.
    if (_daoGroup != null) {
      return _daoGroup;
    } else {
      synchronized(this) {
        if(_daoGroup == null) {
          _daoGroup = new AppDatabase_DaoGroup_Impl(this);
        }
        return _daoGroup;
      }
    }
  }

  @Override
  public DaoRecent daoRecent() {
    // Same pattern as the other accessors: one instance per database object, created on first use.
    if (_daoRecent != null) {
      return _daoRecent;
    } else {
      synchronized(this) {
        if(_daoRecent == null) {
          _daoRecent = new AppDatabase_DaoRecent_Impl(this);
        }
        return _daoRecent;
      }
    }
  }

  @Override
  public DaoCountryInfo daoCountry() {
    // Returns the DaoCountryInfo implementation and creates it on first call under the shared lock
    // on this database object.
    if (_daoCountryInfo != null) {
      return _daoCountryInfo;
    } else {
      synchronized(this) {
        if(_daoCountryInfo == null) {
          _daoCountryInfo = new AppDatabase_DaoCountryInfo_Impl(this);
        }
        return _daoCountryInfo;
      }
    }
  }
}
