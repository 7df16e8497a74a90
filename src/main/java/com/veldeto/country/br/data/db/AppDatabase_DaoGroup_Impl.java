/*
 * Implements the group DAO over tb_group. It inserts one group or a list of groups, deletes one
 * group by gid or all groups, and reads a group's name or the full sorted list. Each write runs in
 * its own transaction, which commits only when the statement returns without throwing. deleteAll
 * reuses one shared prepared statement, taking it before the transaction and returning it
 * afterwards. getGroupAll builds each TubeGroupVo through setters rather than a constructor.
 */
package com.veldeto.country.br.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldeto.country.br.data.model.vodata.TubeGroupVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_DaoGroup_Impl implements AppDatabase.DaoGroup {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TubeGroupVo> __insertionAdapterOfTubeGroupVo;

  private final EntityDeletionOrUpdateAdapter<TubeGroupVo> __deletionAdapterOfTubeGroupVo;

  // Prepared statement reused across calls to deleteAll; each acquire must be matched by a release
  // so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppDatabase_DaoGroup_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTubeGroupVo = new EntityInsertionAdapter<TubeGroupVo>(__db) {
      @Override
      public String createQuery() {
        // Five columns bound in this order; under OR REPLACE, an insert that clashes with an
        // existing key overwrites that row.
        return "INSERT OR REPLACE INTO `tb_group` (`gid`,`name`,`skey`,`gkey`,`smode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TubeGroupVo value) {
        stmt.bindLong(1, value.getNGroupId());
        if (value.getStrGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStrGroupName());
        }
        if (value.getStrSortKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrSortKey());
        }
        if (value.getStrGkey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStrGkey());
        }
        stmt.bindLong(5, value.getNShowMode());
      }
    };
    this.__deletionAdapterOfTubeGroupVo = new EntityDeletionOrUpdateAdapter<TubeGroupVo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by gid only; a gid with no row deletes nothing and raises no error.
        return "DELETE FROM `tb_group` WHERE `gid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TubeGroupVo value) {
        stmt.bindLong(1, value.getNGroupId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_group";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TubeGroupVo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTubeGroupVo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TubeGroupVo> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every group is stored or none are.
      __insertionAdapterOfTubeGroupVo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TubeGroupVo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTubeGroupVo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and released in finally after
    // endTransaction, so it is returned even if executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getGroupName(final int gid) {
    // Returns null both when no row has this gid and when the stored name is NULL; callers cannot
    // tell these two cases apart.
    final String _sql = "SELECT name FROM tb_group WHERE gid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public List<TubeGroupVo> getGroupAll() {
    // Sorted by smode ascending, then by skey descending within each smode. For example, rows
    // (smode 1, skey "a"), (0, "a") and (0, "b") come back as (0, "b"), (0, "a"), (1, "a").
    final String _sql = "SELECT * FROM tb_group ORDER BY smode, skey DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfNGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfStrGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStrSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "skey");
      final int _cursorIndexOfStrGkey = CursorUtil.getColumnIndexOrThrow(_cursor, "gkey");
      final int _cursorIndexOfNShowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "smode");
      final List<TubeGroupVo> _result = new ArrayList<TubeGroupVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TubeGroupVo _item;
        // TubeGroupVo is created empty and filled through setters, so each setter call below must
        // stay paired with its matching column.
        _item = new TubeGroupVo();
        final int _tmpNGroupId;
        _tmpNGroupId = _cursor.getInt(_cursorIndexOfNGroupId);
        _item.setNGroupId(_tmpNGroupId);
        final String _tmpStrGroupName;
        if (_cursor.isNull(_cursorIndexOfStrGroupName)) {
          _tmpStrGroupName = null;
        } else {
          _tmpStrGroupName = _cursor.getString(_cursorIndexOfStrGroupName);
        }
        _item.setStrGroupName(_tmpStrGroupName);
        final String _tmpStrSortKey;
        if (_cursor.isNull(_cursorIndexOfStrSortKey)) {
          _tmpStrSortKey = null;
        } else {
          _tmpStrSortKey = _cursor.getString(_cursorIndexOfStrSortKey);
        }
        _item.setStrSortKey(_tmpStrSortKey);
        final String _tmpStrGkey;
        if (_cursor.isNull(_cursorIndexOfStrGkey)) {
          _tmpStrGkey = null;
        } else {
          _tmpStrGkey = _cursor.getString(_cursorIndexOfStrGkey);
        }
        _item.setStrGkey(_tmpStrGkey);
        final int _tmpNShowMode;
        _tmpNShowMode = _cursor.getInt(_cursorIndexOfNShowMode);
        _item.setNShowMode(_tmpNShowMode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
