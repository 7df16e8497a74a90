package com.zensatia.ads.sdk.common.util;

/** Part of the zensatia SDK stand-in (see WSdk). */
public final class DeviceUtils {
  public static String getUserAgent() {
    return System.getProperty("http.agent", "");
  }
}
