package com.zensatia.ads.sdk.common.util;

/** Part of the zensatia SDK stand-in (see WSdk). */
public final class ObjectUtil {
  public static boolean isNotEmpty(String s) {
    return s != null && !s.isEmpty();
  }
}
