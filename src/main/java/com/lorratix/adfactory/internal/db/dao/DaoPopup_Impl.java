/*
 * Stores and removes ad popup rows in the SQLite table `tb_ads_popup` through Room. The
 * constructor builds four statement adapters once over the shared RoomDatabase: an
 * abort-on-conflict insert, a replace-on-conflict insert, a delete keyed by `ad_seq`, and a
 * full-row update keyed by `ad_seq`. Every public method follows the same steps: it checks for a
 * suspending transaction, begins a transaction, hands the object or objects to one adapter, and
 * marks success. The transaction is ended in `finally`, so a failed statement rolls back every row
 * touched in that call.
 */
package com.lorratix.adfactory.internal.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsPopup;

import java.util.Collections;
import java.util.List;

public final class DaoPopup_Impl implements DaoPopup {
  private final RoomDatabase __db;

  /**
   * Insert adapter with OR ABORT conflict handling. It backs the single-object and varargs
   * `insert` overloads.
   */
  private final EntityInsertionAdapter<XwVoAdsPopup> __insertionAdapterOfXwVoAdsPopup;

  /**
   * Insert adapter with OR REPLACE conflict handling. Only the `List` overload of `insert` uses
   * it.
   */
  private final EntityInsertionAdapter<XwVoAdsPopup> __insertionAdapterOfXwVoAdsPopup_1;

  private final EntityDeletionOrUpdateAdapter<XwVoAdsPopup> __deletionAdapterOfXwVoAdsPopup;

  private final EntityDeletionOrUpdateAdapter<XwVoAdsPopup> __updateAdapterOfXwVoAdsPopup;

  public DaoPopup_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXwVoAdsPopup = new EntityInsertionAdapter<XwVoAdsPopup>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order used below, with `ad_seq` at 1 and `max_ver` at 15.
        // Adding or reordering a column means changing both this string and every bind index. On a
        // constraint conflict, ABORT makes the statement throw, which skips
        // `setTransactionSuccessful` in the caller.
        return "INSERT OR ABORT INTO `tb_ads_popup` (`ad_seq`,`title`,`stitle`,`ad_type`,`action`,`size_type`,`weight`,`icon_url`,`image_url`,`click_url`,`package`,`min_os`,`max_os`,`min_ver`,`max_ver`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsPopup value) {
        stmt.bindLong(1, value.getAd_seq());
        // String columns may be null. A null is written with `bindNull`, because `bindString`
        // takes no null value.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStitle());
        }
        stmt.bindLong(4, value.getAd_type());
        stmt.bindLong(5, value.getAction());
        stmt.bindLong(6, value.getSize_type());
        stmt.bindLong(7, value.getWeight());
        if (value.getIcon_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage_url());
        }
        if (value.getClick_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClick_url());
        }
        if (value.getStrPackage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStrPackage());
        }
        // These getters return integer values that are written as SQLite integers through
        // `bindLong`.
        stmt.bindLong(12, value.getMin_os());
        stmt.bindLong(13, value.getMax_os());
        stmt.bindLong(14, value.getMin_ver());
        stmt.bindLong(15, value.getMax_ver());
      }
    };
    this.__insertionAdapterOfXwVoAdsPopup_1 = new EntityInsertionAdapter<XwVoAdsPopup>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the ABORT adapter. Here, a row that conflicts on a unique
        // column is deleted and the new row inserted, so the call overwrites instead of failing.
        return "INSERT OR REPLACE INTO `tb_ads_popup` (`ad_seq`,`title`,`stitle`,`ad_type`,`action`,`size_type`,`weight`,`icon_url`,`image_url`,`click_url`,`package`,`min_os`,`max_os`,`min_ver`,`max_ver`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsPopup value) {
        stmt.bindLong(1, value.getAd_seq());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStitle());
        }
        stmt.bindLong(4, value.getAd_type());
        stmt.bindLong(5, value.getAction());
        stmt.bindLong(6, value.getSize_type());
        stmt.bindLong(7, value.getWeight());
        if (value.getIcon_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage_url());
        }
        if (value.getClick_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClick_url());
        }
        if (value.getStrPackage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStrPackage());
        }
        stmt.bindLong(12, value.getMin_os());
        stmt.bindLong(13, value.getMax_os());
        stmt.bindLong(14, value.getMin_ver());
        stmt.bindLong(15, value.getMax_ver());
      }
    };
    this.__deletionAdapterOfXwVoAdsPopup = new EntityDeletionOrUpdateAdapter<XwVoAdsPopup>(__db) {
      @Override
      public String createQuery() {
        // Only `ad_seq` identifies the row, and the other fields of the passed object are ignored.
        // An object whose `ad_seq` matches no row deletes nothing and raises no error.
        return "DELETE FROM `tb_ads_popup` WHERE `ad_seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsPopup value) {
        stmt.bindLong(1, value.getAd_seq());
      }
    };
    this.__updateAdapterOfXwVoAdsPopup = new EntityDeletionOrUpdateAdapter<XwVoAdsPopup>(__db) {
      @Override
      public String createQuery() {
        // `ad_seq` appears both in SET and in WHERE. Both placeholders receive the same value, so
        // an update can never move a row to a new key. For example, an object with `ad_seq` 7
        // rewrites row 7 and keeps it at 7.
        return "UPDATE OR ABORT `tb_ads_popup` SET `ad_seq` = ?,`title` = ?,`stitle` = ?,`ad_type` = ?,`action` = ?,`size_type` = ?,`weight` = ?,`icon_url` = ?,`image_url` = ?,`click_url` = ?,`package` = ?,`min_os` = ?,`max_os` = ?,`min_ver` = ?,`max_ver` = ? WHERE `ad_seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsPopup value) {
        stmt.bindLong(1, value.getAd_seq());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStitle());
        }
        stmt.bindLong(4, value.getAd_type());
        stmt.bindLong(5, value.getAction());
        stmt.bindLong(6, value.getSize_type());
        stmt.bindLong(7, value.getWeight());
        if (value.getIcon_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage_url());
        }
        if (value.getClick_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClick_url());
        }
        if (value.getStrPackage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStrPackage());
        }
        stmt.bindLong(12, value.getMin_os());
        stmt.bindLong(13, value.getMax_os());
        stmt.bindLong(14, value.getMin_ver());
        stmt.bindLong(15, value.getMax_ver());
        // Sixteenth placeholder, the WHERE key. It must match index 1, or the update would target
        // a different row than the one it writes.
        stmt.bindLong(16, value.getAd_seq());
      }
    };
  }

  @Override
  public void delete(XwVoAdsPopup obj) {
    // Room rejects this blocking call when the thread is inside a suspending transaction. The
    // check fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfXwVoAdsPopup.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      // If `handle` throws, success was never marked, so ending the transaction here rolls the
      // delete back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(XwVoAdsPopup obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXwVoAdsPopup.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XwVoAdsPopup obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXwVoAdsPopup.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XwVoAdsPopup argsobj, XwVoAdsPopup obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both deletes share one transaction, so either both rows go or, if either statement throws,
      // neither does.
      __deletionAdapterOfXwVoAdsPopup.handle(argsobj);
      __deletionAdapterOfXwVoAdsPopup.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(XwVoAdsPopup... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs overload uses the ABORT adapter. A conflict on any element throws, and the
      // rows already inserted earlier in the same array are rolled back with it.
      __insertionAdapterOfXwVoAdsPopup.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XwVoAdsPopup argsobj, XwVoAdsPopup obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXwVoAdsPopup.handle(argsobj);
      __updateAdapterOfXwVoAdsPopup.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<XwVoAdsPopup> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the varargs overload, this uses the REPLACE adapter. If two list entries collide on
      // a unique column, the later entry's values are the ones left in the table.
      __insertionAdapterOfXwVoAdsPopup_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XwVoAdsPopup... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each array element is bound to the same compiled DELETE and run in turn. An empty array
      // runs nothing and still commits an empty transaction.
      __deletionAdapterOfXwVoAdsPopup.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XwVoAdsPopup... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element gets its own full-row UPDATE matched on its own `ad_seq`. All of them commit
      // together, or none do if one throws.
      __updateAdapterOfXwVoAdsPopup.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<XwVoAdsPopup> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfXwVoAdsPopup.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<XwVoAdsPopup> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXwVoAdsPopup.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every bound column is a primitive number or a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
