package com.lorratix.adfactory.internal.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsPopup;

import java.util.List;

/**
 * The tb_ads_popup table of the in-house ads; its Room implementation is DaoPopup_Impl.
 */
@Dao
public interface DaoPopup {
  @Delete
  void delete(XwVoAdsPopup obj);

  @Insert
  void insert(XwVoAdsPopup obj);

  @Update
  void update(XwVoAdsPopup obj);

  @Delete
  void delete(XwVoAdsPopup argsobj, XwVoAdsPopup obj);

  @Insert
  void insert(XwVoAdsPopup... obj);

  @Update
  void update(XwVoAdsPopup argsobj, XwVoAdsPopup obj);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List<XwVoAdsPopup> list);

  @Delete
  void delete(XwVoAdsPopup... obj);

  @Update
  void update(XwVoAdsPopup... obj);

  @Delete
  void delete(List<XwVoAdsPopup> obj);

  @Update
  void update(List<XwVoAdsPopup> obj);
}
