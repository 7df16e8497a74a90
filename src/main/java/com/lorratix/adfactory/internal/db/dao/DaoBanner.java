/*
 * Each change comes in four forms, for one entity, two, varargs and a list, and all of them match
 * on the primary key ad_seq.
 */
package com.lorratix.adfactory.internal.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsBanner;

import java.util.List;

/**
 * The tb_ads_banner table of the in-house ads; its Room implementation is DaoBanner_Impl.
 */
@Dao
public interface DaoBanner {
  @Delete
  void delete(XwVoAdsBanner xwVoAdsBanner);

  /**
   * REPLACE overwrites a row with the same ad_seq instead of failing on the key.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsBanner xwVoAdsBanner);

  /**
   * Update and delete touch only rows whose ad_seq matches, so an entity with no stored row
   * changes nothing.
   */
  @Update
  void update(XwVoAdsBanner xwVoAdsBanner);

  @Delete
  void delete(XwVoAdsBanner xwVoAdsBanner0, XwVoAdsBanner xwVoAdsBanner1);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsBanner xwVoAdsBanner0, XwVoAdsBanner xwVoAdsBanner1);

  @Update
  void update(XwVoAdsBanner xwVoAdsBanner0, XwVoAdsBanner xwVoAdsBanner1);

  /**
   * An empty varargs or list call changes no rows.
   */
  @Delete
  void delete(XwVoAdsBanner... xwVoAdsBanner);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(XwVoAdsBanner... xwVoAdsBanner);

  @Update
  void update(XwVoAdsBanner... xwVoAdsBanner);

  @Delete
  void delete(List<XwVoAdsBanner> list);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List<XwVoAdsBanner> list);

  @Update
  void update(List<XwVoAdsBanner> list);
}
