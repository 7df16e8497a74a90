/*
 * Writes native ad records to the tb_ads_native table through Room; there are no read methods. The
 * constructor sets up three statement adapters, and each write method runs its adapter calls
 * inside one transaction. Inserts replace conflicting rows, while deletes and updates find their
 * row by ad_seq, the only value the delete statement binds. Entity fields map by position to
 * fifteen columns, and getStrPackage feeds the column named package.
 */
package com.lorratix.adfactory.internal.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsNative;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoNative_Impl implements DaoNative {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XwVoAdsNative> __insertionAdapterOfXwVoAdsNative;

  private final EntityDeletionOrUpdateAdapter<XwVoAdsNative> __deletionAdapterOfXwVoAdsNative;

  private final EntityDeletionOrUpdateAdapter<XwVoAdsNative> __updateAdapterOfXwVoAdsNative;

  public DaoNative_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXwVoAdsNative = new EntityInsertionAdapter<XwVoAdsNative>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders fill the listed columns in order. Adding a column means changing
        // this list, the VALUES count and both bind methods together.
        return "INSERT OR REPLACE INTO `tb_ads_native` (`ad_seq`,`title`,`stitle`,`ad_type`,`action`,`size_type`,`weight`,`icon_url`,`image_url`,`click_url`,`package`,`min_os`,`max_os`,`min_ver`,`max_ver`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsNative value) {
        // Numeric fields (ad_seq, ad_type, action, size_type, weight and the os and ver bounds)
        // are bound as longs and can't be null. The five strings bind NULL when absent.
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
        // The entity's strPackage getter fills the column named package, a name that differs from
        // the field.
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
    this.__deletionAdapterOfXwVoAdsNative = new EntityDeletionOrUpdateAdapter<XwVoAdsNative>(__db) {
      @Override
      public String createQuery() {
        // Only ad_seq is bound, so a delete needs just that field set on the entity. An ad_seq
        // that matches no row deletes nothing, without error.
        return "DELETE FROM `tb_ads_native` WHERE `ad_seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsNative value) {
        stmt.bindLong(1, value.getAd_seq());
      }
    };
    this.__updateAdapterOfXwVoAdsNative = new EntityDeletionOrUpdateAdapter<XwVoAdsNative>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, which leaves the transaction
        // unmarked so endTransaction rolls it back.
        return "UPDATE OR ABORT `tb_ads_native` SET `ad_seq` = ?,`title` = ?,`stitle` = ?,`ad_type` = ?,`action` = ?,`size_type` = ?,`weight` = ?,`icon_url` = ?,`image_url` = ?,`click_url` = ?,`package` = ?,`min_os` = ?,`max_os` = ?,`min_ver` = ?,`max_ver` = ? WHERE `ad_seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsNative value) {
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
        // Position 16 is the WHERE key and repeats position 1, so ad_seq is rewritten with its own
        // value and an update can never change a row's key. An entity whose ad_seq is not stored
        // changes no rows.
        stmt.bindLong(16, value.getAd_seq());
      }
    };
  }

  // Empty because every field is bound as a long or string, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final XwVoAdsNative obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfXwVoAdsNative.handle(obj);
      // Reached only if handle returns normally. The finally block then commits, or rolls back
      // when an exception skipped this line. The row count handle returns is discarded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final XwVoAdsNative obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that collides on a unique constraint is replaced rather than rejected.
      __insertionAdapterOfXwVoAdsNative.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final XwVoAdsNative obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXwVoAdsNative.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final XwVoAdsNative obj1, final XwVoAdsNative obj2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both deletes share one transaction: a failure on the second also undoes the first.
      __deletionAdapterOfXwVoAdsNative.handle(obj1);
      __deletionAdapterOfXwVoAdsNative.handle(obj2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final XwVoAdsNative obj1, final XwVoAdsNative obj2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The pair is inserted atomically; if the second insert throws, neither row remains.
      __insertionAdapterOfXwVoAdsNative.insert(obj1);
      __insertionAdapterOfXwVoAdsNative.insert(obj2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final XwVoAdsNative obj1, final XwVoAdsNative obj2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When both objects have the same ad_seq, the second object's values are what the row keeps.
      __updateAdapterOfXwVoAdsNative.handle(obj1);
      __updateAdapterOfXwVoAdsNative.handle(obj2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final XwVoAdsNative... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element, in order, all inside this one
      // transaction.
      __deletionAdapterOfXwVoAdsNative.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final XwVoAdsNative... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts in array order; a later element overwrites an earlier one that collides on a
      // unique constraint.
      __insertionAdapterOfXwVoAdsNative.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final XwVoAdsNative... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element updates its own ad_seq row. Elements with no stored row are skipped silently.
      __updateAdapterOfXwVoAdsNative.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<XwVoAdsNative> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-element loop as the array form, in list iteration order.
      __deletionAdapterOfXwVoAdsNative.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<XwVoAdsNative> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure partway through keeps none of
      // it.
      __insertionAdapterOfXwVoAdsNative.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<XwVoAdsNative> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are applied in list order, so for a repeated ad_seq the last element wins.
      __updateAdapterOfXwVoAdsNative.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
