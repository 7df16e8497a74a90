package com.kakao.adfit.visibility;

/** Part of the Kakao AdFit stand-in (see ads/ba/BannerAdView). */
public final class StringUtil {
  public static boolean isNullOrEmpty(String s) {
    return s == null || s.isEmpty();
  }

  public static boolean equalsIgnoreCase(String a, String b) {
    return a == null ? b == null : a.equalsIgnoreCase(b);
  }
}
