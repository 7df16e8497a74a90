/*
 * Stores the clicks awaiting an install check, one per package, since strPackage is the key.
 */
package com.lorratix.adfactory.internal.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsClick;

import java.util.List;

/**
 * The tb_ads_click table of the in-house ads; its Room implementation is DaoClick_Impl.
 */
@Dao
public interface DaoClick {
  @Delete
  void delete(XwVoAdsClick obj);

  /**
   * Returns every pending click, or an empty list when none remain.
   */
  @Query("SELECT * FROM TB_ADS_CLICK")
  List<XwVoAdsClick> getAll();

  /**
   * At most one row can match because strPackage is the key; Room returns null when the package
   * has no click.
   */
  @Query("SELECT * FROM TB_ADS_CLICK WHERE strPackage = ?")
  XwVoAdsClick getClickSeq(String strPackage);

  /**
   * REPLACE lets a newer click for the same package overwrite the older one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsClick obj);

  @Update
  void update(XwVoAdsClick obj);

  @Delete
  void delete(XwVoAdsClick obj1, XwVoAdsClick obj2);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsClick obj1, XwVoAdsClick obj2);

  @Update
  void update(XwVoAdsClick obj1, XwVoAdsClick obj2);

  @Delete
  void delete(XwVoAdsClick... objs);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsClick... objs);

  @Update
  void update(XwVoAdsClick... objs);

  @Delete
  void delete(List<XwVoAdsClick> obj);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List<XwVoAdsClick> obj);

  @Update
  void update(List<XwVoAdsClick> obj);
}
