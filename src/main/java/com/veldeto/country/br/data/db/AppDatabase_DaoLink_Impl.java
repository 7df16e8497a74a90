/*
 * Stores TubeLinkVo rows in the tb_link table of a Room database and reads them back, implementing
 * AppDatabase.DaoLink. The constructor builds three reusable statements on the same RoomDatabase:
 * an insert-or-replace over all 22 columns, a delete matched on idx, and a delete of the whole
 * table. Each write method first asserts it is not inside a suspending transaction, then runs its
 * statement in a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. getLinkAll runs one read query and maps each cursor row, by column name, to a
 * new TubeLinkVo, highest score first.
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

import com.veldeto.country.br.data.model.vodata.TubeLinkVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_DaoLink_Impl implements AppDatabase.DaoLink {
  // Database that every adapter and shared statement below is tied to; all transactions in this
  // class begin and end on it.
  private final RoomDatabase __db;
  
  // Compiles the insert SQL once and reuses it, binding one TubeLinkVo per execution.
  private final EntityInsertionAdapter<TubeLinkVo> __insertionAdapterOfTubeLinkVo;

  // Deletes by binding only the idx value of the passed object.
  private final EntityDeletionOrUpdateAdapter<TubeLinkVo> __deletionAdapterOfTubeLinkVo;

  // Pooled statement that deleteAll must acquire before use and release afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  public AppDatabase_DaoLink_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTubeLinkVo = new EntityInsertionAdapter<TubeLinkVo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint replaces the stored row
        // instead of failing. The 22 placeholders are filled by position in bind, so the column
        // order here must match bind indexes 1 to 22.
        return "INSERT OR REPLACE INTO `tb_link` (`idx`,`grp`,`aid`,`icon`,`genre`,`title`,`description`,`rtype`,`ptype`,`pmode`,`stype`,`link`,`time`,`bitrate`,`score`,`new`,`likecount`,`favcount`,`cmode`,`pstate`,`cid`,`ckey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TubeLinkVo value) {
        // Bind positions are 1-based, and int getters are widened to long for bindLong.
        stmt.bindLong(1, value.getNAppLinkId());
        stmt.bindLong(2, value.getNGroupId());
        stmt.bindLong(3, value.getNLinkId());
        // Nullable String fields bind an explicit SQL NULL, because passing a null String to
        // bindString is rejected.
        if (value.getStrIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStrIcon());
        }
        if (value.getStrGenre() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrGenre());
        }
        if (value.getStrTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrTitle());
        }
        if (value.getStrDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStrDescription());
        }
        // Primitive int fields cannot be null, so they are bound without a check.
        stmt.bindLong(8, value.getNRadioType());
        stmt.bindLong(9, value.getNPlayType());
        stmt.bindLong(10, value.getNPlayMode());
        stmt.bindLong(11, value.getNSortType());
        if (value.getStrLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStrLink());
        }
        if (value.getStrTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStrTime());
        }
        if (value.getBitrate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBitrate());
        }
        stmt.bindLong(15, value.getNScore());
        stmt.bindLong(16, value.getNNew());
        stmt.bindLong(17, value.getNLikeCount());
        stmt.bindLong(18, value.getNFavCount());
        stmt.bindLong(19, value.getNCheckMode());
        stmt.bindLong(20, value.getNPstate());
        stmt.bindLong(21, value.getCid());
        if (value.getStrChatKey() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStrChatKey());
        }
      }
    };
    this.__deletionAdapterOfTubeLinkVo = new EntityDeletionOrUpdateAdapter<TubeLinkVo>(__db) {
      @Override
      public String createQuery() {
        // Only idx decides which row goes. The other fields of the argument are ignored, and if no
        // row has that idx nothing is removed.
        return "DELETE FROM `tb_link` WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TubeLinkVo value) {
        stmt.bindLong(1, value.getNAppLinkId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in tb_link is removed.
        final String _query = "DELETE FROM tb_link";
        return _query;
      }
    };
  }

  @Override
  public void insert(TubeLinkVo data) {
    // Checks Room's rule that this blocking call is not made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTubeLinkVo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always ends. If insert threw, setTransactionSuccessful
      // was skipped and the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<TubeLinkVo> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. For example, with three items where the
      // second fails, none of the three stay stored. An empty list commits without writing
      // anything.
      __insertionAdapterOfTubeLinkVo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TubeLinkVo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is not used here.
      __deletionAdapterOfTubeLinkVo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so that the finally block can hand it back to the pool even
    // when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the pooled statement is not reused while its
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TubeLinkVo> getLinkAll() {
    // Only score sets the order. Rows with equal scores come back in no order the query defines.
    final String _sql = "SELECT * FROM tb_link ORDER BY score DESC";
    // The 0 is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads straight from the cursor without copying it first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, not on every row. Each lookup
      // throws if the column is missing, such as after a schema change that renames it.
      final int _cursorIndexOfNAppLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfNGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "grp");
      final int _cursorIndexOfNLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfStrIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfStrGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfStrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStrDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNRadioType = CursorUtil.getColumnIndexOrThrow(_cursor, "rtype");
      final int _cursorIndexOfNPlayType = CursorUtil.getColumnIndexOrThrow(_cursor, "ptype");
      final int _cursorIndexOfNPlayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pmode");
      final int _cursorIndexOfNSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfStrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfStrTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfNScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfNNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfNLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfNFavCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favcount");
      final int _cursorIndexOfNCheckMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmode");
      final int _cursorIndexOfNPstate = CursorUtil.getColumnIndexOrThrow(_cursor, "pstate");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStrChatKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ckey");
      // The cursor's row count sizes the list up front. An empty table returns an empty list,
      // never null.
      final List<TubeLinkVo> _result = new ArrayList<TubeLinkVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TubeLinkVo _item;
        _item = new TubeLinkVo();
        final int _tmpNAppLinkId;
        // Int columns are read directly with no null check, matching the primitive fields bound in
        // the insert.
        _tmpNAppLinkId = _cursor.getInt(_cursorIndexOfNAppLinkId);
        _item.setNAppLinkId(_tmpNAppLinkId);
        final int _tmpNGroupId;
        _tmpNGroupId = _cursor.getInt(_cursorIndexOfNGroupId);
        _item.setNGroupId(_tmpNGroupId);
        final int _tmpNLinkId;
        _tmpNLinkId = _cursor.getInt(_cursorIndexOfNLinkId);
        _item.setNLinkId(_tmpNLinkId);
        final String _tmpStrIcon;
        // String columns are tested for NULL first, so a NULL stored through bindNull comes back
        // as null.
        if (_cursor.isNull(_cursorIndexOfStrIcon)) {
          _tmpStrIcon = null;
        } else {
          _tmpStrIcon = _cursor.getString(_cursorIndexOfStrIcon);
        }
        _item.setStrIcon(_tmpStrIcon);
        final String _tmpStrGenre;
        if (_cursor.isNull(_cursorIndexOfStrGenre)) {
          _tmpStrGenre = null;
        } else {
          _tmpStrGenre = _cursor.getString(_cursorIndexOfStrGenre);
        }
        _item.setStrGenre(_tmpStrGenre);
        final String _tmpStrTitle;
        if (_cursor.isNull(_cursorIndexOfStrTitle)) {
          _tmpStrTitle = null;
        } else {
          _tmpStrTitle = _cursor.getString(_cursorIndexOfStrTitle);
        }
        _item.setStrTitle(_tmpStrTitle);
        final String _tmpStrDescription;
        if (_cursor.isNull(_cursorIndexOfStrDescription)) {
          _tmpStrDescription = null;
        } else {
          _tmpStrDescription = _cursor.getString(_cursorIndexOfStrDescription);
        }
        _item.setStrDescription(_tmpStrDescription);
        final int _tmpNRadioType;
        _tmpNRadioType = _cursor.getInt(_cursorIndexOfNRadioType);
        _item.setNRadioType(_tmpNRadioType);
        final int _tmpNPlayType;
        _tmpNPlayType = _cursor.getInt(_cursorIndexOfNPlayType);
        _item.setNPlayType(_tmpNPlayType);
        final int _tmpNPlayMode;
        _tmpNPlayMode = _cursor.getInt(_cursorIndexOfNPlayMode);
        _item.setNPlayMode(_tmpNPlayMode);
        final int _tmpNSortType;
        _tmpNSortType = _cursor.getInt(_cursorIndexOfNSortType);
        _item.setNSortType(_tmpNSortType);
        final String _tmpStrLink;
        if (_cursor.isNull(_cursorIndexOfStrLink)) {
          _tmpStrLink = null;
        } else {
          _tmpStrLink = _cursor.getString(_cursorIndexOfStrLink);
        }
        _item.setStrLink(_tmpStrLink);
        final String _tmpStrTime;
        if (_cursor.isNull(_cursorIndexOfStrTime)) {
          _tmpStrTime = null;
        } else {
          _tmpStrTime = _cursor.getString(_cursorIndexOfStrTime);
        }
        _item.setStrTime(_tmpStrTime);
        final String _tmpBitrate;
        if (_cursor.isNull(_cursorIndexOfBitrate)) {
          _tmpBitrate = null;
        } else {
          _tmpBitrate = _cursor.getString(_cursorIndexOfBitrate);
        }
        _item.setBitrate(_tmpBitrate);
        final int _tmpNScore;
        _tmpNScore = _cursor.getInt(_cursorIndexOfNScore);
        _item.setNScore(_tmpNScore);
        final int _tmpNNew;
        _tmpNNew = _cursor.getInt(_cursorIndexOfNNew);
        _item.setNNew(_tmpNNew);
        final int _tmpNLikeCount;
        _tmpNLikeCount = _cursor.getInt(_cursorIndexOfNLikeCount);
        _item.setNLikeCount(_tmpNLikeCount);
        final int _tmpNFavCount;
        _tmpNFavCount = _cursor.getInt(_cursorIndexOfNFavCount);
        _item.setNFavCount(_tmpNFavCount);
        final int _tmpNCheckMode;
        _tmpNCheckMode = _cursor.getInt(_cursorIndexOfNCheckMode);
        _item.setNCheckMode(_tmpNCheckMode);
        final int _tmpNPstate;
        _tmpNPstate = _cursor.getInt(_cursorIndexOfNPstate);
        _item.setNPstate(_tmpNPstate);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final String _tmpStrChatKey;
        if (_cursor.isNull(_cursorIndexOfStrChatKey)) {
          _tmpStrChatKey = null;
        } else {
          _tmpStrChatKey = _cursor.getString(_cursorIndexOfStrChatKey);
        }
        _item.setStrChatKey(_tmpStrChatKey);
        // Each row gets its own new TubeLinkVo, so the returned items share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws: the cursor is closed and the query object is returned
      // to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps straight to an int or String column, so no type
  // converters are used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
