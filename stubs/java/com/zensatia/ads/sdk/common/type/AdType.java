package com.zensatia.ads.sdk.common.type;

/** Part of the zensatia SDK stand-in (see WSdk). */
public enum AdType {
  NATIVE
}
