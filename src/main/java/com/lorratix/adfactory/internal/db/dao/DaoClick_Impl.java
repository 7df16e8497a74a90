/*
 * Stores and reads click records in the tb_ads_click table through Room. The constructor builds
 * three statement adapters once: INSERT OR REPLACE, DELETE and UPDATE OR ABORT, each binding an
 * entity's getters to numbered placeholders. Every write method runs its adapter calls inside one
 * database transaction. Reads acquire a pooled query, walk a cursor and copy each column into a
 * new XwVoAdsClick through its setters. Deletes and updates match rows by strPackage rather than
 * by click_seq, so one call can affect several rows that share a package string.
 */
package com.lorratix.adfactory.internal.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoClick_Impl implements DaoClick {
  private final RoomDatabase __db;

  // With OR REPLACE, a new row that collides with an existing row on a unique constraint of the
  // table replaces that row instead of failing.
  private final EntityInsertionAdapter<XwVoAdsClick> __insertionAdapterOfXwVoAdsClick;

  private final EntityDeletionOrUpdateAdapter<XwVoAdsClick> __deletionAdapterOfXwVoAdsClick;

  private final EntityDeletionOrUpdateAdapter<XwVoAdsClick> __updateAdapterOfXwVoAdsClick;

  public DaoClick_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXwVoAdsClick = new EntityInsertionAdapter<XwVoAdsClick>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_ads_click` (`click_seq`,`ad_seq`,`ad_type`,`action`,`akey`,`strPackage`,`createTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsClick value) {
        // Positions 1 to 7 follow the column list in the query above, so reordering one without
        // the other writes values into the wrong columns. The four numeric fields are bound as
        // longs and are never null; the three strings are bound as SQL NULL when absent.
        stmt.bindLong(1, value.getClick_seq());
        stmt.bindLong(2, value.getAd_seq());
        stmt.bindLong(3, value.getAd_type());
        stmt.bindLong(4, value.getAction());
        if (value.getAkey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAkey());
        }
        if (value.getStrPackage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrPackage());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
      }
    };
    this.__deletionAdapterOfXwVoAdsClick = new EntityDeletionOrUpdateAdapter<XwVoAdsClick>(__db) {
      @Override
      public String createQuery() {
        // Matching on strPackage means deleting one entity removes every row with that package,
        // whatever its click_seq. A null package binds NULL, and since NULL = NULL is not true in
        // SQL, it deletes nothing.
        return "DELETE FROM `tb_ads_click` WHERE `strPackage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsClick value) {
        if (value.getStrPackage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStrPackage());
        }
      }
    };
    this.__updateAdapterOfXwVoAdsClick = new EntityDeletionOrUpdateAdapter<XwVoAdsClick>(__db) {
      @Override
      public String createQuery() {
        // strPackage is both set (position 6) and matched (position 8) with the same value, so an
        // update can never move a row to another package. Every row already holding that package
        // gets all seven columns overwritten. OR ABORT makes a constraint violation throw, which
        // skips setTransactionSuccessful and rolls the transaction back.
        return "UPDATE OR ABORT `tb_ads_click` SET `click_seq` = ?,`ad_seq` = ?,`ad_type` = ?,`action` = ?,`akey` = ?,`strPackage` = ?,`createTime` = ? WHERE `strPackage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsClick value) {
        stmt.bindLong(1, value.getClick_seq());
        stmt.bindLong(2, value.getAd_seq());
        stmt.bindLong(3, value.getAd_type());
        stmt.bindLong(4, value.getAction());
        if (value.getAkey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAkey());
        }
        if (value.getStrPackage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrPackage());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        // Position 8 feeds the WHERE clause and repeats the value bound at position 6.
        if (value.getStrPackage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStrPackage());
        }
      }
    };
  }

  // Empty because every column is read and written as a plain int, long or string, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final XwVoAdsClick obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfXwVoAdsClick.handle(obj);
      // Reached only if handle did not throw. endTransaction in the finally block then commits, or
      // rolls back when this line was skipped. The affected-row count from handle is discarded, so
      // a delete that matches no row is silent.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XwVoAdsClick> getAll() {
    // The upper-case table name still reaches tb_ads_click, because SQLite compares table names
    // without regard to case.
    final String _sql = "SELECT * FROM TB_ADS_CLICK";
    // Takes a pooled statement with zero arguments. The release in the finally block returns it to
    // the pool, so it must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once, before the loop. With SELECT *, the column order in the
      // table need not match the entity, and a missing column throws here.
      final int _cursorIndexOfClickSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "click_seq");
      final int _cursorIndexOfAdSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_seq");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfAkey = CursorUtil.getColumnIndexOrThrow(_cursor, "akey");
      final int _cursorIndexOfStrPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "strPackage");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Capacity comes from getCount, so an empty table yields an empty list, never null.
      final List<XwVoAdsClick> _result = new ArrayList<XwVoAdsClick>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XwVoAdsClick _item;
        _item = new XwVoAdsClick();
        final int _tmpClick_seq;
        _tmpClick_seq = _cursor.getInt(_cursorIndexOfClickSeq);
        _item.setClick_seq(_tmpClick_seq);
        final int _tmpAd_seq;
        _tmpAd_seq = _cursor.getInt(_cursorIndexOfAdSeq);
        _item.setAd_seq(_tmpAd_seq);
        final int _tmpAd_type;
        _tmpAd_type = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAd_type(_tmpAd_type);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _item.setAction(_tmpAction);
        final String _tmpAkey;
        _tmpAkey = _cursor.getString(_cursorIndexOfAkey);
        _item.setAkey(_tmpAkey);
        final String _tmpStrPackage;
        _tmpStrPackage = _cursor.getString(_cursorIndexOfStrPackage);
        _item.setStrPackage(_tmpStrPackage);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so neither the cursor nor the pooled statement is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public XwVoAdsClick getClickSeq(final String strPackage) {
    // Despite the method's name, the whole row is returned, and only the first one the cursor
    // yields. Without ORDER BY, which of several rows with the same package comes first is not
    // fixed.
    final String _sql = "SELECT * FROM TB_ADS_CLICK WHERE strPackage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because strPackage = NULL is never true, a null package
    // makes this method return null.
    if (strPackage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strPackage);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClickSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "click_seq");
      final int _cursorIndexOfAdSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_seq");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfAkey = CursorUtil.getColumnIndexOrThrow(_cursor, "akey");
      final int _cursorIndexOfStrPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "strPackage");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final XwVoAdsClick _result;
      // Only the first row is copied. With no matching row the result is null, so callers must
      // check it before use.
      if(_cursor.moveToFirst()) {
        _result = new XwVoAdsClick();
        final int _tmpClick_seq;
        _tmpClick_seq = _cursor.getInt(_cursorIndexOfClickSeq);
        _result.setClick_seq(_tmpClick_seq);
        final int _tmpAd_seq;
        _tmpAd_seq = _cursor.getInt(_cursorIndexOfAdSeq);
        _result.setAd_seq(_tmpAd_seq);
        final int _tmpAd_type;
        _tmpAd_type = _cursor.getInt(_cursorIndexOfAdType);
        _result.setAd_type(_tmpAd_type);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _result.setAction(_tmpAction);
        final String _tmpAkey;
        _tmpAkey = _cursor.getString(_cursorIndexOfAkey);
        _result.setAkey(_tmpAkey);
        final String _tmpStrPackage;
        _tmpStrPackage = _cursor.getString(_cursorIndexOfStrPackage);
        _result.setStrPackage(_tmpStrPackage);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final XwVoAdsClick obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, inserting an entity that collides on a unique constraint overwrites the
      // stored row instead of throwing.
      __insertionAdapterOfXwVoAdsClick.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final XwVoAdsClick obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXwVoAdsClick.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final XwVoAdsClick obj1, final XwVoAdsClick obj2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both deletes share one transaction: if the second throws, the first is rolled back too.
      __deletionAdapterOfXwVoAdsClick.handle(obj1);
      __deletionAdapterOfXwVoAdsClick.handle(obj2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final XwVoAdsClick obj1, final XwVoAdsClick obj2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the second insert throws, the first is undone as well, because the commit mark is never
      // set.
      __insertionAdapterOfXwVoAdsClick.insert(obj1);
      __insertionAdapterOfXwVoAdsClick.insert(obj2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final XwVoAdsClick obj1, final XwVoAdsClick obj2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object updates the rows matching its own strPackage. If both objects carry the same
      // package, the second object's values win.
      __updateAdapterOfXwVoAdsClick.handle(obj1);
      __updateAdapterOfXwVoAdsClick.handle(obj2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final XwVoAdsClick... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element, in order, inside this one transaction, so
      // a failure partway through undoes the earlier deletes.
      __deletionAdapterOfXwVoAdsClick.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final XwVoAdsClick... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in array order within one transaction. Later elements replace
      // earlier ones that collide on a unique constraint.
      __insertionAdapterOfXwVoAdsClick.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final XwVoAdsClick... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is applied in turn, so an element later in the array overwrites rows changed
      // by an earlier one with the same package.
      __updateAdapterOfXwVoAdsClick.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<XwVoAdsClick> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-element loop as the array form, in list iteration order, under one transaction.
      __deletionAdapterOfXwVoAdsClick.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<XwVoAdsClick> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts in list order within one transaction, so all rows land or none do.
      __insertionAdapterOfXwVoAdsClick.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<XwVoAdsClick> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates follow list order, so for a repeated package the last element's values are what
      // remain.
      __updateAdapterOfXwVoAdsClick.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
