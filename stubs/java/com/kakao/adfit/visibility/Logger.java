package com.kakao.adfit.visibility;

import android.util.Log;

/** Part of the Kakao AdFit stand-in (see ads/ba/BannerAdView): the SDK's log. */
public final class Logger {
  private static final String TAG = "AdFit";

  public static void debug(String message) {
    Log.d(TAG, message);
  }

  public static void info(String message) {
    Log.i(TAG, message);
  }

  public static void info(String message, Throwable e) {
    Log.i(TAG, message, e);
  }
}
