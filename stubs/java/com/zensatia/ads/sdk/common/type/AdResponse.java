package com.zensatia.ads.sdk.common.type;

import java.util.List;

/** Part of the zensatia SDK stand-in (see WSdk): an answered ad request. */
public class AdResponse {
  public AdResponseNativeAd nativeAd;
  /** Addresses to call when the ad is shown (itrackers) and clicked (ctrackers). */
  public List<String> itrackers;
  public List<String> ctrackers;
}
