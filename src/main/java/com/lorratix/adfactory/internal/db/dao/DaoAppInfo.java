/*
 * Reads the stored app info and writes it by app_key.
 */
package com.lorratix.adfactory.internal.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAppInfo;


/**
 * The tb_ads_appinfo table of the in-house ads; its Room implementation is DaoAppInfo_Impl.
 */
@Dao
public interface DaoAppInfo {
  /**
   * SQLite matches table names regardless of case; with no WHERE, Room returns the first row, or
   * null on an empty table.
   */
  @Query("SELECT * FROM TB_ADS_APPINFO")
  XwVoAppInfo getInfo();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAppInfo xwVoAppInfo);
}
