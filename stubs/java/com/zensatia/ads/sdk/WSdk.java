package com.zensatia.ads.sdk;

import android.content.Context;

/**
 * Stand-in for the zensatia ("Wad") ad SDK, which no registry here serves: it keeps the app id it
 * is started with; its ads answer "no fill" unless a test has called setTestFill(true).
 */
public class WSdk {
  private static String appId;
  private static boolean testFill = false;

  public static void init(Context context, String id) {
    appId = id;
  }

  public static boolean isInitialized() {
    return appId != null;
  }

  /** What the SDK's ad loads check first. */
  public static boolean isActive() {
    return isInitialized();
  }

  public static void setTestFill(boolean fill) {
    testFill = fill;
  }

  public static boolean fills() {
    return testFill && appId != null;
  }
}
