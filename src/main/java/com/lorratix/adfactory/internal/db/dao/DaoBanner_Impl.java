/*
 * Room data access for banner ads in tb_ads_banner, supporting insert, update and delete of one
 * banner, two banners, an array or a list. The constructor builds three statement adapters on the
 * same database: insert binds all fifteen columns, delete binds only ad_seq, and update binds all
 * columns plus ad_seq again for its WHERE clause. Each public method wraps its adapter calls in a
 * single transaction, so a call covering several banners commits all of its rows, or none when a
 * statement throws.
 */
package com.lorratix.adfactory.internal.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsBanner;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoBanner_Impl implements DaoBanner {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XwVoAdsBanner> __insertionAdapterOfXwVoAdsBanner;

  // Shared by every delete overload; it matches rows by ad_seq alone, so the other field values on
  // the passed banner play no part.
  private final EntityDeletionOrUpdateAdapter<XwVoAdsBanner> __deletionAdapterOfXwVoAdsBanner;

  private final EntityDeletionOrUpdateAdapter<XwVoAdsBanner> __updateAdapterOfXwVoAdsBanner;

  public DaoBanner_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXwVoAdsBanner = new EntityInsertionAdapter<XwVoAdsBanner>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 must stay in step with this column list and with the bind calls
        // below; INSERT OR REPLACE overwrites a clashing row instead of failing.
        return "INSERT OR REPLACE INTO `tb_ads_banner` (`ad_seq`,`title`,`stitle`,`ad_type`,`action`,`size_type`,`weight`,`icon_url`,`image_url`,`click_url`,`package`,`min_os`,`max_os`,`min_ver`,`max_ver`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsBanner value) {
        // ad_seq and the other int fields are bound with bindLong; each string field is bound as
        // NULL when absent, because bindString does not accept null.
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
        // getStrPackage supplies the `package` column; the getter name differs from the column
        // name.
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
    this.__deletionAdapterOfXwVoAdsBanner = new EntityDeletionOrUpdateAdapter<XwVoAdsBanner>(__db) {
      @Override
      public String createQuery() {
        // Deleting a banner whose ad_seq has no row affects nothing and raises no error.
        return "DELETE FROM `tb_ads_banner` WHERE `ad_seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsBanner value) {
        stmt.bindLong(1, value.getAd_seq());
      }
    };
    this.__updateAdapterOfXwVoAdsBanner = new EntityDeletionOrUpdateAdapter<XwVoAdsBanner>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash throw; the caller's endTransaction then runs
        // without success, so the whole call rolls back.
        return "UPDATE OR ABORT `tb_ads_banner` SET `ad_seq` = ?,`title` = ?,`stitle` = ?,`ad_type` = ?,`action` = ?,`size_type` = ?,`weight` = ?,`icon_url` = ?,`image_url` = ?,`click_url` = ?,`package` = ?,`min_os` = ?,`max_os` = ?,`min_ver` = ?,`max_ver` = ? WHERE `ad_seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XwVoAdsBanner value) {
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
        // Parameter 16 fills the WHERE clause with the same ad_seq as parameter 1. The row is
        // therefore found by the banner's current ad_seq and can never be moved to a new ad_seq,
        // and a banner with no matching row changes nothing.
        stmt.bindLong(16, value.getAd_seq());
      }
    };
  }

  // Returns an empty list because every field binds directly as text or an integer, so no type
  // converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(XwVoAdsBanner xwVoAdsBanner) {
    // Fails fast if called inside a suspending transaction; setTransactionSuccessful is reached
    // only when handle returns normally, otherwise endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfXwVoAdsBanner.handle(xwVoAdsBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(XwVoAdsBanner xwVoAdsBanner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXwVoAdsBanner.insert(xwVoAdsBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XwVoAdsBanner xwVoAdsBanner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXwVoAdsBanner.handle(xwVoAdsBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XwVoAdsBanner xwVoAdsBanner0, XwVoAdsBanner xwVoAdsBanner1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both deletes share one transaction, so if the second one throws, the first is rolled back
      // as well.
      __deletionAdapterOfXwVoAdsBanner.handle(xwVoAdsBanner0);
      __deletionAdapterOfXwVoAdsBanner.handle(xwVoAdsBanner1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(XwVoAdsBanner xwVoAdsBanner0, XwVoAdsBanner xwVoAdsBanner1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts run in argument order, so under REPLACE the second banner wins any key clash with
      // the first.
      __insertionAdapterOfXwVoAdsBanner.insert(xwVoAdsBanner0);
      __insertionAdapterOfXwVoAdsBanner.insert(xwVoAdsBanner1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XwVoAdsBanner xwVoAdsBanner0, XwVoAdsBanner xwVoAdsBanner1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates are applied in argument order; if both banners share an ad_seq, the second
      // banner's values are the ones that remain.
      __updateAdapterOfXwVoAdsBanner.handle(xwVoAdsBanner0);
      __updateAdapterOfXwVoAdsBanner.handle(xwVoAdsBanner1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(XwVoAdsBanner... xwVoAdsBanner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element in order; an empty array issues no
      // statements and still commits an empty transaction.
      __deletionAdapterOfXwVoAdsBanner.handleMultiple(xwVoAdsBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(XwVoAdsBanner... xwVoAdsBanner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array overload binds and executes the statement once per element, all inside this one
      // transaction.
      __insertionAdapterOfXwVoAdsBanner.insert(xwVoAdsBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(XwVoAdsBanner... xwVoAdsBanner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the two-banner overload, a later element with the same ad_seq overwrites the
      // changes made by an earlier one.
      __updateAdapterOfXwVoAdsBanner.handleMultiple(xwVoAdsBanner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<XwVoAdsBanner> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overloads mirror the array ones and iterate the list in order within one
      // transaction.
      __deletionAdapterOfXwVoAdsBanner.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<XwVoAdsBanner> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure partway through the list rolls back every row this call has already inserted.
      __insertionAdapterOfXwVoAdsBanner.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<XwVoAdsBanner> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One statement runs per element; an element whose ad_seq matches no row is skipped silently
      // rather than inserted.
      __updateAdapterOfXwVoAdsBanner.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
