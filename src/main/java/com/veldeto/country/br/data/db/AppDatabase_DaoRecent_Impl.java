/*
 * Maps RecentVo objects to and from rows of the tb_recent table through Room. The constructor
 * builds statement adapters once; they bind a RecentVo's eighteen fields as parameters for insert,
 * update and delete. The read methods turn cursor rows back into RecentVo objects. Each write runs
 * in its own transaction, and the work is kept only if the statement finishes without throwing.
 * Reads return the twenty rows with the greatest create_time text, either once as a list or as
 * LiveData that reruns when tb_recent changes. clearOldData removes rows ranked after that window.
 */
package com.veldeto.country.br.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldeto.country.br.data.model.vodata.RecentVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AppDatabase_DaoRecent_Impl implements AppDatabase.DaoRecent {
  /**
   * The single database that every adapter, statement and query here runs against; all
   * transactions are opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; its SQL and bind order are fixed at construction, so a column added
   * to the table must be added both to the column list and to the bind method.
   */
  private final EntityInsertionAdapter<RecentVo> __insertionAdapterOfRecentVo;

  /**
   * Deletes by aid alone, so a RecentVo passed to delete only needs its aid set.
   */
  private final EntityDeletionOrUpdateAdapter<RecentVo> __deletionAdapterOfRecentVo;

  /**
   * Rewrites every column of the row whose aid matches the object's own aid.
   */
  private final EntityDeletionOrUpdateAdapter<RecentVo> __updateAdapterOfRecentVo;

  /**
   * One compiled statement that clearOldData borrows and hands back on each call, rather than
   * compiling the delete each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearOldData;

  public AppDatabase_DaoRecent_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentVo = new EntityInsertionAdapter<RecentVo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with a unique constraint removes the old row and
        // stores the new one instead of failing, so inserting an entry already present refreshes
        // it.
        return "INSERT OR REPLACE INTO `tb_recent` (`aid`,`grp`,`lid`,`icon`,`genre`,`title`,`groupname`,`description`,`rtype`,`ptype`,`pmode`,`stype`,`link`,`score`,`new`,`likecount`,`favcount`,`create_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentVo value) {
        // Parameter positions 1 to 18 follow the column order in the INSERT text exactly: aid,
        // grp, lid, then icon, and so on up to create_time.
        statement.bindLong(1, value.getNAppLinkId());
        statement.bindLong(2, value.getNGroupId());
        statement.bindLong(3, value.getNLinkId());
        // Each string field is checked for null and bound with bindNull, because bindString does
        // not accept a null value.
        if (value.getStrIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStrIcon());
        }
        if (value.getStrGenre() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStrGenre());
        }
        if (value.getStrTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStrTitle());
        }
        if (value.getStrGroupName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStrGroupName());
        }
        if (value.getStrDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStrDescription());
        }
        // The type and mode fields are primitive numbers, so they are bound directly with no null
        // check.
        statement.bindLong(9, value.getNRadioType());
        statement.bindLong(10, value.getNPlayType());
        statement.bindLong(11, value.getNPlayMode());
        statement.bindLong(12, value.getNSortType());
        if (value.getStrLink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getStrLink());
        }
        statement.bindLong(14, value.getNScore());
        statement.bindLong(15, value.getNNew());
        statement.bindLong(16, value.getNLikeCount());
        statement.bindLong(17, value.getNFavCount());
        // create_time is stored as text, and the read queries sort on this text. Newest-first
        // order therefore holds only if the stored format sorts correctly as a string.
        if (value.getCreate_time() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getCreate_time());
        }
      }
    };
    this.__deletionAdapterOfRecentVo = new EntityDeletionOrUpdateAdapter<RecentVo>(__db) {
      @Override
      public String createQuery() {
        // Removing an aid that matches no row deletes nothing and does not throw.
        return "DELETE FROM `tb_recent` WHERE `aid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentVo value) {
        statement.bindLong(1, value.getNAppLinkId());
      }
    };
    this.__updateAdapterOfRecentVo = new EntityDeletionOrUpdateAdapter<RecentVo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw. The caller's transaction then ends without
        // being marked successful, and its work is rolled back.
        return "UPDATE OR ABORT `tb_recent` SET `aid` = ?,`grp` = ?,`lid` = ?,`icon` = ?,`genre` = ?,`title` = ?,`groupname` = ?,`description` = ?,`rtype` = ?,`ptype` = ?,`pmode` = ?,`stype` = ?,`link` = ?,`score` = ?,`new` = ?,`likecount` = ?,`favcount` = ?,`create_time` = ? WHERE `aid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentVo value) {
        statement.bindLong(1, value.getNAppLinkId());
        statement.bindLong(2, value.getNGroupId());
        statement.bindLong(3, value.getNLinkId());
        if (value.getStrIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStrIcon());
        }
        if (value.getStrGenre() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStrGenre());
        }
        if (value.getStrTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStrTitle());
        }
        if (value.getStrGroupName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStrGroupName());
        }
        if (value.getStrDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStrDescription());
        }
        statement.bindLong(9, value.getNRadioType());
        statement.bindLong(10, value.getNPlayType());
        statement.bindLong(11, value.getNPlayMode());
        statement.bindLong(12, value.getNSortType());
        if (value.getStrLink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getStrLink());
        }
        statement.bindLong(14, value.getNScore());
        statement.bindLong(15, value.getNNew());
        statement.bindLong(16, value.getNLikeCount());
        statement.bindLong(17, value.getNFavCount());
        if (value.getCreate_time() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getCreate_time());
        }
        // Position 19 fills the WHERE clause with the same aid bound at position 1, so an update
        // sets aid to its existing value and cannot move a row to a new key.
        statement.bindLong(19, value.getNAppLinkId());
      }
    };
    this.__preparedStmtOfClearOldData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are ranked by create_time descending, and LIMIT 20, 100 skips the first 20 and
        // takes up to the next 100. With 150 rows, those ranked 21 to 120 are deleted and the 30
        // ranked after them stay. With 20 rows or fewer, nothing is deleted. The inner query is
        // wrapped in an outer SELECT so that its result is used as a plain set of aid values.
        final String _query = "DELETE FROM tb_recent WHERE aid in (SELECT * FROM (SELECT aid FROM tb_recent ORDER BY create_time DESC limit 20, 100))";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to an int or String that SQLite stores directly, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final RecentVo data) {
    // The work is wrapped in a transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentVo.insert(data);
      // Marks the transaction to be kept; it must come after the write succeeds and before
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on both success and failure.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentVo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and executes the DELETE; the same transaction rule as insert
      // applies.
      __deletionAdapterOfRecentVo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecentVo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure from OR ABORT surfaces here as an exception and skips the commit.
      __updateAdapterOfRecentVo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOldData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and handed back only after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in the finally block means a failed delete still frees it for the
      // next call.
      __preparedStmtOfClearOldData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecentVo>> getRecentLiveData() {
    // Reads only the twenty rows with the greatest create_time; older rows are never returned here
    // even before clearOldData removes them.
    final String _sql = "SELECT * FROM tb_recent ORDER BY create_time DESC LIMIT 20";
    // The query takes no bind arguments, so the argument count passed is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes tb_recent and reruns the Callable whenever a write invalidates that table
    // while the LiveData is active. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_recent"}, false, new Callable<List<RecentVo>>() {
      @Override
      public List<RecentVo> call() throws Exception {
        // Runs on each refresh, and the same query object is reused across all runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, before the row loop; a missing
          // column throws here rather than returning partial objects.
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
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          // The list is sized from the row count so that it does not grow while rows are added.
          final List<RecentVo> _result = new ArrayList<RecentVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentVo _item;
            _item = new RecentVo();
            // The id and count columns are read with getInt, so each value reaches the setter as a
            // Java int.
            _item.setNAppLinkId(_cursor.getInt(_cursorIndexOfNAppLinkId));
            _item.setNGroupId(_cursor.getInt(_cursorIndexOfNGroupId));
            _item.setNLinkId(_cursor.getInt(_cursorIndexOfNLinkId));
            final String _tmpStrIcon;
            // The isNull check keeps a NULL column as a Java null in the object instead of reading
            // a value for it.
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
            final String _tmpStrGroupName;
            if (_cursor.isNull(_cursorIndexOfStrGroupName)) {
              _tmpStrGroupName = null;
            } else {
              _tmpStrGroupName = _cursor.getString(_cursorIndexOfStrGroupName);
            }
            _item.setStrGroupName(_tmpStrGroupName);
            final String _tmpStrDescription;
            if (_cursor.isNull(_cursorIndexOfStrDescription)) {
              _tmpStrDescription = null;
            } else {
              _tmpStrDescription = _cursor.getString(_cursorIndexOfStrDescription);
            }
            _item.setStrDescription(_tmpStrDescription);
            _item.setNRadioType(_cursor.getInt(_cursorIndexOfNRadioType));
            _item.setNPlayType(_cursor.getInt(_cursorIndexOfNPlayType));
            _item.setNPlayMode(_cursor.getInt(_cursorIndexOfNPlayMode));
            _item.setNSortType(_cursor.getInt(_cursorIndexOfNSortType));
            final String _tmpStrLink;
            if (_cursor.isNull(_cursorIndexOfStrLink)) {
              _tmpStrLink = null;
            } else {
              _tmpStrLink = _cursor.getString(_cursorIndexOfStrLink);
            }
            _item.setStrLink(_tmpStrLink);
            _item.setNScore(_cursor.getInt(_cursorIndexOfNScore));
            _item.setNNew(_cursor.getInt(_cursorIndexOfNNew));
            _item.setNLikeCount(_cursor.getInt(_cursorIndexOfNLikeCount));
            _item.setNFavCount(_cursor.getInt(_cursorIndexOfNFavCount));
            final String _tmpCreate_time;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreate_time = null;
            } else {
              _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreate_time(_tmpCreate_time);
            _result.add(_item);
          }
          // The list keeps the cursor's create_time-descending order, with at most twenty
          // elements.
          return _result;
        } finally {
          // The cursor is closed on every run, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the Callable itself is finalized, because the LiveData
        // may rerun it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public List<RecentVo> getRecentList() {
    // Same SQL as getRecentLiveData, but it runs once and returns immediately on the calling
    // thread.
    final String _sql = "SELECT * FROM tb_recent ORDER BY create_time DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The suspending-transaction check runs before querying the database directly.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // An empty table gives an empty list, not null.
      final List<RecentVo> _result = new ArrayList<RecentVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentVo _item;
        _item = new RecentVo();
        _item.setNAppLinkId(_cursor.getInt(_cursorIndexOfNAppLinkId));
        _item.setNGroupId(_cursor.getInt(_cursorIndexOfNGroupId));
        _item.setNLinkId(_cursor.getInt(_cursorIndexOfNLinkId));
        final String _tmpStrIcon;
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
        final String _tmpStrGroupName;
        if (_cursor.isNull(_cursorIndexOfStrGroupName)) {
          _tmpStrGroupName = null;
        } else {
          _tmpStrGroupName = _cursor.getString(_cursorIndexOfStrGroupName);
        }
        _item.setStrGroupName(_tmpStrGroupName);
        final String _tmpStrDescription;
        if (_cursor.isNull(_cursorIndexOfStrDescription)) {
          _tmpStrDescription = null;
        } else {
          _tmpStrDescription = _cursor.getString(_cursorIndexOfStrDescription);
        }
        _item.setStrDescription(_tmpStrDescription);
        _item.setNRadioType(_cursor.getInt(_cursorIndexOfNRadioType));
        _item.setNPlayType(_cursor.getInt(_cursorIndexOfNPlayType));
        _item.setNPlayMode(_cursor.getInt(_cursorIndexOfNPlayMode));
        _item.setNSortType(_cursor.getInt(_cursorIndexOfNSortType));
        final String _tmpStrLink;
        if (_cursor.isNull(_cursorIndexOfStrLink)) {
          _tmpStrLink = null;
        } else {
          _tmpStrLink = _cursor.getString(_cursorIndexOfStrLink);
        }
        _item.setStrLink(_tmpStrLink);
        _item.setNScore(_cursor.getInt(_cursorIndexOfNScore));
        _item.setNNew(_cursor.getInt(_cursorIndexOfNNew));
        _item.setNLikeCount(_cursor.getInt(_cursorIndexOfNLikeCount));
        _item.setNFavCount(_cursor.getInt(_cursorIndexOfNFavCount));
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreate_time(_tmpCreate_time);
        _result.add(_item);
      }
      // Holds at most twenty RecentVo objects, newest create_time first.
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after its single use, after the cursor is closed.
      _statement.release();
    }
  }
}
