/*
 * Implements the favorites DAO over a Room database. It inserts, updates and deletes rows of
 * tb_fav, inserts batches of tb_link rows, and reads favorites back. The constructor builds four
 * statement adapters tied to the same database. Each write method wraps exactly one adapter call
 * in its own transaction, which commits only if that call returns without throwing. Each read
 * method takes a pooled query, runs it through DBUtil, and closes the cursor and releases the
 * query in a finally block. getNextOrd returns one more than the largest stored ord, and
 * getListFavorite lists the highest ord first.
 */
package com.veldeto.country.br.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldeto.country.br.data.model.vodata.FavoriteVo;
import com.veldeto.country.br.data.model.vodata.TubeLinkVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_DaoFavorite_Impl implements AppDatabase.DaoFavorite {
  // Database shared by every adapter and method here; all transactions and queries in this class
  // go through it.
  private final RoomDatabase __db;

  // Writes one FavoriteVo per row; under INSERT OR REPLACE, a row that clashes with an existing
  // unique or primary key replaces the old row instead of failing.
  private final EntityInsertionAdapter<FavoriteVo> __insertionAdapterOfFavoriteVo;

  private final EntityInsertionAdapter<TubeLinkVo> __insertionAdapterOfTubeLinkVo;

  private final EntityDeletionOrUpdateAdapter<FavoriteVo> __deletionAdapterOfFavoriteVo;

  private final EntityDeletionOrUpdateAdapter<FavoriteVo> __updateAdapterOfFavoriteVo;

  public AppDatabase_DaoFavorite_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteVo = new EntityInsertionAdapter<FavoriteVo>(__db) {
      @Override
      public String createQuery() {
        // The 21 column names here must stay in the same order as the bind indices 1 to 21 below,
        // so adding a column means changing both the list and bind.
        return "INSERT OR REPLACE INTO `tb_fav` (`aid`,`grp`,`lid`,`icon`,`genre`,`title`,`groupname`,`description`,`rtype`,`ptype`,`pmode`,`stype`,`link`,`score`,`new`,`likecount`,`favcount`,`fav`,`send`,`sendtime`,`ord`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteVo value) {
        // Numeric fields are bound directly, while each nullable String is checked first because
        // bindString does not accept null; a null field is stored as SQL NULL.
        stmt.bindLong(1, value.getNAppLinkId());
        stmt.bindLong(2, value.getNGroupId());
        stmt.bindLong(3, value.getNLinkId());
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
        if (value.getStrGroupName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStrGroupName());
        }
        if (value.getStrDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStrDescription());
        }
        stmt.bindLong(9, value.getNRadioType());
        stmt.bindLong(10, value.getNPlayType());
        stmt.bindLong(11, value.getNPlayMode());
        stmt.bindLong(12, value.getNSortType());
        if (value.getStrLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStrLink());
        }
        stmt.bindLong(14, value.getNScore());
        stmt.bindLong(15, value.getNNew());
        stmt.bindLong(16, value.getNLikeCount());
        stmt.bindLong(17, value.getNFavCount());
        stmt.bindLong(18, value.getNFav());
        stmt.bindLong(19, value.getNFavSend());
        // sendtime is the only long field in this entity; getListFavorite reads it back with
        // getLong, whereas the other numeric columns use getInt.
        stmt.bindLong(20, value.getPlay_send_time());
        stmt.bindLong(21, value.getNOrd());
      }
    };
    // Writes tb_link rows with 22 columns. Its only caller in this class is the list form of
    // insert, which passes the whole list inside one transaction.
    this.__insertionAdapterOfTubeLinkVo = new EntityInsertionAdapter<TubeLinkVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_link` (`idx`,`grp`,`aid`,`icon`,`genre`,`title`,`description`,`rtype`,`ptype`,`pmode`,`stype`,`link`,`time`,`bitrate`,`score`,`new`,`likecount`,`favcount`,`cmode`,`pstate`,`cid`,`ckey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TubeLinkVo value) {
        stmt.bindLong(1, value.getNAppLinkId());
        stmt.bindLong(2, value.getNGroupId());
        stmt.bindLong(3, value.getNLinkId());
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
    // Matches on aid alone, so the other fields of the passed object play no part. If no row has
    // that aid, nothing is deleted and no error is raised.
    this.__deletionAdapterOfFavoriteVo = new EntityDeletionOrUpdateAdapter<FavoriteVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_fav` WHERE `aid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteVo value) {
        stmt.bindLong(1, value.getNAppLinkId());
      }
    };
    // UPDATE OR ABORT stops the statement and throws if a constraint is broken. An aid with no
    // matching row changes zero rows without any error.
    this.__updateAdapterOfFavoriteVo = new EntityDeletionOrUpdateAdapter<FavoriteVo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_fav` SET `aid` = ?,`grp` = ?,`lid` = ?,`icon` = ?,`genre` = ?,`title` = ?,`groupname` = ?,`description` = ?,`rtype` = ?,`ptype` = ?,`pmode` = ?,`stype` = ?,`link` = ?,`score` = ?,`new` = ?,`likecount` = ?,`favcount` = ?,`fav` = ?,`send` = ?,`sendtime` = ?,`ord` = ? WHERE `aid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteVo value) {
        stmt.bindLong(1, value.getNAppLinkId());
        stmt.bindLong(2, value.getNGroupId());
        stmt.bindLong(3, value.getNLinkId());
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
        if (value.getStrGroupName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStrGroupName());
        }
        if (value.getStrDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStrDescription());
        }
        stmt.bindLong(9, value.getNRadioType());
        stmt.bindLong(10, value.getNPlayType());
        stmt.bindLong(11, value.getNPlayMode());
        stmt.bindLong(12, value.getNSortType());
        if (value.getStrLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStrLink());
        }
        stmt.bindLong(14, value.getNScore());
        stmt.bindLong(15, value.getNNew());
        stmt.bindLong(16, value.getNLikeCount());
        stmt.bindLong(17, value.getNFavCount());
        stmt.bindLong(18, value.getNFav());
        stmt.bindLong(19, value.getNFavSend());
        stmt.bindLong(20, value.getPlay_send_time());
        stmt.bindLong(21, value.getNOrd());
        // Parameter 22 binds aid a second time for the WHERE clause, so the row is found by the
        // item's own aid; parameter 1 writes that same value back.
        stmt.bindLong(22, value.getNAppLinkId());
      }
    };
  }

  // Returns an empty list because every column maps to an int, long or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final FavoriteVo item) {
    // Room check that runs before any blocking database work in each method of this class.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteVo.insert(item);
      // Marked successful only after the insert returns; if the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TubeLinkVo> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is stored or none are.
      // An empty list commits an empty transaction.
      __insertionAdapterOfTubeLinkVo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteVo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but this method discards that count.
      __deletionAdapterOfFavoriteVo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteVo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteVo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getNextOrd() {
    // Reads the single highest ord and adds one: with stored ords 0, 3 and 7 the result is 8. An
    // empty table returns no row, so the else branch below yields 0.
    final String _sql = "SELECT ord+1 FROM tb_fav ORDER BY ord DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isFavorite(final int nAppID) {
    final String _sql = "SELECT fav FROM tb_fav WHERE aid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nAppID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteVo> getListFavorite() {
    // Sorted by ord from highest to lowest, so a favorite inserted with the value from getNextOrd
    // comes first.
    final String _sql = "SELECT * FROM tb_fav ORDER BY ord DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws here before any row is read.
      final int _cursorIndexOfNAppLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfNGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "grp");
      final int _cursorIndexOfNLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfStrIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfStrGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfStrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStrGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfStrDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNRadioType = CursorUtil.getColumnIndexOrThrow(_cursor, "rtype");
      final int _cursorIndexOfNPlayType = CursorUtil.getColumnIndexOrThrow(_cursor, "ptype");
      final int _cursorIndexOfNPlayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pmode");
      final int _cursorIndexOfNSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfStrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfNScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfNNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
      final int _cursorIndexOfNLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfNFavCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favcount");
      final int _cursorIndexOfNFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfNFavSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      final int _cursorIndexOfPlaySendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendtime");
      final int _cursorIndexOfNOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
      // Sized to the row count up front. An empty table still returns an empty list, not null.
      final List<FavoriteVo> _result = new ArrayList<FavoriteVo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops at
      // the end.
      while(_cursor.moveToNext()) {
        final FavoriteVo _item;
        final int _tmpNAppLinkId;
        _tmpNAppLinkId = _cursor.getInt(_cursorIndexOfNAppLinkId);
        final int _tmpNGroupId;
        _tmpNGroupId = _cursor.getInt(_cursorIndexOfNGroupId);
        final int _tmpNLinkId;
        _tmpNLinkId = _cursor.getInt(_cursorIndexOfNLinkId);
        final String _tmpStrIcon;
        // A NULL column becomes a null String instead of being read with getString, which keeps
        // null fields null when they are read back.
        if (_cursor.isNull(_cursorIndexOfStrIcon)) {
          _tmpStrIcon = null;
        } else {
          _tmpStrIcon = _cursor.getString(_cursorIndexOfStrIcon);
        }
        final String _tmpStrGenre;
        if (_cursor.isNull(_cursorIndexOfStrGenre)) {
          _tmpStrGenre = null;
        } else {
          _tmpStrGenre = _cursor.getString(_cursorIndexOfStrGenre);
        }
        final String _tmpStrTitle;
        if (_cursor.isNull(_cursorIndexOfStrTitle)) {
          _tmpStrTitle = null;
        } else {
          _tmpStrTitle = _cursor.getString(_cursorIndexOfStrTitle);
        }
        final String _tmpStrGroupName;
        if (_cursor.isNull(_cursorIndexOfStrGroupName)) {
          _tmpStrGroupName = null;
        } else {
          _tmpStrGroupName = _cursor.getString(_cursorIndexOfStrGroupName);
        }
        final String _tmpStrDescription;
        if (_cursor.isNull(_cursorIndexOfStrDescription)) {
          _tmpStrDescription = null;
        } else {
          _tmpStrDescription = _cursor.getString(_cursorIndexOfStrDescription);
        }
        final int _tmpNRadioType;
        _tmpNRadioType = _cursor.getInt(_cursorIndexOfNRadioType);
        final int _tmpNPlayType;
        _tmpNPlayType = _cursor.getInt(_cursorIndexOfNPlayType);
        final int _tmpNPlayMode;
        _tmpNPlayMode = _cursor.getInt(_cursorIndexOfNPlayMode);
        final int _tmpNSortType;
        _tmpNSortType = _cursor.getInt(_cursorIndexOfNSortType);
        final String _tmpStrLink;
        if (_cursor.isNull(_cursorIndexOfStrLink)) {
          _tmpStrLink = null;
        } else {
          _tmpStrLink = _cursor.getString(_cursorIndexOfStrLink);
        }
        final int _tmpNScore;
        _tmpNScore = _cursor.getInt(_cursorIndexOfNScore);
        final int _tmpNNew;
        _tmpNNew = _cursor.getInt(_cursorIndexOfNNew);
        final int _tmpNLikeCount;
        _tmpNLikeCount = _cursor.getInt(_cursorIndexOfNLikeCount);
        final int _tmpNFavCount;
        _tmpNFavCount = _cursor.getInt(_cursorIndexOfNFavCount);
        final int _tmpNFav;
        _tmpNFav = _cursor.getInt(_cursorIndexOfNFav);
        final int _tmpNFavSend;
        _tmpNFavSend = _cursor.getInt(_cursorIndexOfNFavSend);
        final long _tmpPlaySendTime;
        _tmpPlaySendTime = _cursor.getLong(_cursorIndexOfPlaySendTime);
        final int _tmpNOrd;
        _tmpNOrd = _cursor.getInt(_cursorIndexOfNOrd);
        // The arguments must follow the parameter order of the FavoriteVo constructor. Two int
        // columns given in the wrong order would compile but swap the data.
        _item = new FavoriteVo(_tmpNAppLinkId,_tmpNGroupId,_tmpNLinkId,_tmpStrIcon,_tmpStrGenre,_tmpStrTitle,_tmpStrGroupName,_tmpStrDescription,_tmpNRadioType,_tmpNPlayType,_tmpNPlayMode,_tmpNSortType,_tmpStrLink,_tmpNScore,_tmpNNew,_tmpNLikeCount,_tmpNFavCount,_tmpNFav,_tmpNFavSend,_tmpPlaySendTime,_tmpNOrd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
