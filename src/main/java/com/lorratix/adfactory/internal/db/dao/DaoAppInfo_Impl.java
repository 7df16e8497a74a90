/*
 * Stores and reads one app-info record in the tb_ads_appinfo table through Room. The constructor
 * builds an insert adapter that binds the four columns. insert runs that adapter inside a
 * transaction, and getInfo maps the first row back into an XwVoAppInfo, or returns null when the
 * table is empty.
 */
package com.lorratix.adfactory.internal.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAppInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAppInfo_Impl implements DaoAppInfo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XwVoAppInfo> __insertionAdapterOfXwVoAppInfo;

  public DaoAppInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXwVoAppInfo = new EntityInsertionAdapter<XwVoAppInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any existing row that clashes on a unique key instead of
        // failing, so calling insert again replaces the stored record.
        return "INSERT OR REPLACE INTO `tb_ads_appinfo` (`app_key`,`ad_ver`,`gaid`,`os_ver`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAppInfo value) {
        // A null string is bound as SQL NULL because bindString does not accept null; the int
        // fields are widened to long by bindLong.
        if (value.getApp_key() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApp_key());
        }
        stmt.bindLong(2, value.getAd_ver());
        if (value.getGaid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGaid());
        }
        stmt.bindLong(4, value.getOs_ver());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public XwVoAppInfo getInfo() {
    // SQLite matches table names case-insensitively, so this upper-case name reaches
    // tb_ads_appinfo.
    final String _sql = "SELECT * FROM TB_ADS_APPINFO";
    // The query takes zero bind arguments; the pooled query object is handed back by release() in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup by name throws if the column is missing, so a schema change fails loudly
      // rather than reading the wrong column.
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "app_key");
      final int _cursorIndexOfAdVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_ver");
      final int _cursorIndexOfGaid = CursorUtil.getColumnIndexOrThrow(_cursor, "gaid");
      final int _cursorIndexOfOsVer = CursorUtil.getColumnIndexOrThrow(_cursor, "os_ver");
      final XwVoAppInfo _result;
      // Only the first row is mapped and any further rows are ignored; an empty table yields null.
      if(_cursor.moveToFirst()) {
        _result = new XwVoAppInfo();
        final String _tmpApp_key;
        _tmpApp_key = _cursor.getString(_cursorIndexOfAppKey);
        _result.setApp_key(_tmpApp_key);
        final int _tmpAd_ver;
        _tmpAd_ver = _cursor.getInt(_cursorIndexOfAdVer);
        _result.setAd_ver(_tmpAd_ver);
        final String _tmpGaid;
        _tmpGaid = _cursor.getString(_cursorIndexOfGaid);
        _result.setGaid(_tmpGaid);
        final int _tmpOs_ver;
        _tmpOs_ver = _cursor.getInt(_cursorIndexOfOsVer);
        _result.setOs_ver(_tmpOs_ver);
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
  public void insert(XwVoAppInfo xwVoAppInfo) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back, leaving the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXwVoAppInfo.insert(xwVoAppInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
