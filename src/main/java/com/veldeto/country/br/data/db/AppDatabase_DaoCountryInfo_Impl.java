/*
 * Implements the Room DAO for the tb_country table, which holds CountryVo rows with five string
 * columns matched by skey. The constructor prepares four statement holders on one RoomDatabase:
 * insert-or-replace, delete by skey, update by skey, and a shared delete-all. Every method first
 * asserts that it is not inside a suspending transaction. Each write runs between beginTransaction
 * and endTransaction, and an exception thrown before setTransactionSuccessful rolls it back.
 * getCountryAll reads every row ordered by sort_key and builds a CountryVo from each row's
 * columns.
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

import com.veldeto.country.br.data.model.vodata.CountryVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppDatabase_DaoCountryInfo_Impl implements AppDatabase.DaoCountryInfo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryVo> __insertionAdapterOfCountryVo;

  private final EntityDeletionOrUpdateAdapter<CountryVo> __deletionAdapterOfCountryVo;

  private final EntityDeletionOrUpdateAdapter<CountryVo> __updateAdapterOfCountryVo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppDatabase_DaoCountryInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters below bind CountryVo getters to placeholders in the order of the columns in
    // their SQL.
    this.__insertionAdapterOfCountryVo = new EntityInsertionAdapter<CountryVo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite removes a row that conflicts on a unique constraint and writes
        // the new one, instead of failing.
        return "INSERT OR REPLACE INTO `tb_country` (`skey`,`country`,`sname`,`flag_url`,`sort_key`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryVo value) {
        // A null field is bound with bindNull, so it is stored as SQL NULL instead of being passed
        // to bindString.
        if (value.getSkey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSkey());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getSname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSname());
        }
        if (value.getFlag_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlag_url());
        }
        if (value.getSort_key() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSort_key());
        }
      }
    };
    this.__deletionAdapterOfCountryVo = new EntityDeletionOrUpdateAdapter<CountryVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_country` WHERE `skey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryVo value) {
        // Only the key is bound. A null skey binds NULL, and `skey` = NULL is never true in SQL,
        // so no row is deleted.
        if (value.getSkey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSkey());
        }
      }
    };
    this.__updateAdapterOfCountryVo = new EntityDeletionOrUpdateAdapter<CountryVo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, which rolls back the surrounding transaction
        // in update. An skey that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `tb_country` SET `skey` = ?,`country` = ?,`sname` = ?,`flag_url` = ?,`sort_key` = ? WHERE `skey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryVo value) {
        if (value.getSkey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSkey());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getSname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSname());
        }
        if (value.getFlag_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlag_url());
        }
        if (value.getSort_key() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSort_key());
        }
        // The sixth placeholder is the WHERE key. Because it comes from the same getSkey value
        // written at position 1, an update can't change a row's key.
        if (value.getSkey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSkey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole table.
        final String _query = "DELETE FROM tb_country";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CountryVo countryVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryVo.insert(countryVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CountryVo countryVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and this call discards it.
      __deletionAdapterOfCountryVo.handle(countryVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CountryVo countryVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCountryVo.handle(countryVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and handed back in the finally
    // block, so it can be reused after a failure too.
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
  public List<CountryVo> getCountryAll() {
    final String _sql = "SELECT * FROM tb_country ORDER BY sort_key ASC";
    // The second argument is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position in SELECT *, and a missing column throws
      // before any row is read.
      final int _cursorIndexOfSkey = CursorUtil.getColumnIndexOrThrow(_cursor, "skey");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfSname = CursorUtil.getColumnIndexOrThrow(_cursor, "sname");
      final int _cursorIndexOfFlagUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_url");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
      // The list is presized to the cursor's row count.
      final List<CountryVo> _result = new ArrayList<CountryVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryVo _item;
        final String _tmpSkey;
        // Each column is checked with isNull so that SQL NULL becomes Java null in the CountryVo.
        if (_cursor.isNull(_cursorIndexOfSkey)) {
          _tmpSkey = null;
        } else {
          _tmpSkey = _cursor.getString(_cursorIndexOfSkey);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpSname;
        if (_cursor.isNull(_cursorIndexOfSname)) {
          _tmpSname = null;
        } else {
          _tmpSname = _cursor.getString(_cursorIndexOfSname);
        }
        final String _tmpFlag_url;
        if (_cursor.isNull(_cursorIndexOfFlagUrl)) {
          _tmpFlag_url = null;
        } else {
          _tmpFlag_url = _cursor.getString(_cursorIndexOfFlagUrl);
        }
        final String _tmpSort_key;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSort_key = null;
        } else {
          _tmpSort_key = _cursor.getString(_cursorIndexOfSortKey);
        }
        // The constructor arguments follow the column order skey, country, sname, flag_url,
        // sort_key.
        _item = new CountryVo(_tmpSkey,_tmpCountry,_tmpSname,_tmpFlag_url,_tmpSort_key);
        _result.add(_item);
      }
      // An empty table gives an empty list, not null.
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<CountryVo> countryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, none of the list is kept;
      // a row that conflicts on a unique constraint replaces the stored one as in the single
      // insert.
      __insertionAdapterOfCountryVo.insert(countryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
