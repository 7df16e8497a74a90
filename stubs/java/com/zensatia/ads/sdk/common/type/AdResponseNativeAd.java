package com.zensatia.ads.sdk.common.type;

import java.util.ArrayList;
import java.util.List;

/** Part of the zensatia SDK stand-in (see WSdk): a native ad's assets. */
public class AdResponseNativeAd {
  public List<AssetType> assetTypes = new ArrayList<>();
  public String title;
  public String desc;
  public String sponsored;
  public String cta;
  public String img_icon;
  public String img_main;
  public String optoutimg;
  public String optouturl;
  public String link;
}
