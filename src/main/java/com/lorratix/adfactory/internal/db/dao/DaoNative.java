/*
 * Same shape as DaoBanner, for tb_ads_native, with one, two, varargs and list forms of delete,
 * insert and update.
 */
package com.lorratix.adfactory.internal.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsNative;

import java.util.List;

/**
 * The tb_ads_native table of the in-house ads; its Room implementation is DaoNative_Impl.
 */
@Dao
public interface DaoNative {
  @Delete
  void delete(XwVoAdsNative obj);

  /**
   * REPLACE overwrites the row with the same ad_seq; update and delete match on ad_seq and skip
   * entities with no stored row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsNative obj);

  @Update
  void update(XwVoAdsNative obj);

  @Delete
  void delete(XwVoAdsNative obj1, XwVoAdsNative obj2);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsNative obj1, XwVoAdsNative obj2);

  @Update
  void update(XwVoAdsNative obj1, XwVoAdsNative obj2);

  /**
   * An empty varargs or list call changes no rows.
   */
  @Delete
  void delete(XwVoAdsNative... objs);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsNative... objs);

  @Update
  void update(XwVoAdsNative... objs);

  @Delete
  void delete(List<XwVoAdsNative> obj);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List<XwVoAdsNative> obj);

  @Update
  void update(List<XwVoAdsNative> obj);
}
