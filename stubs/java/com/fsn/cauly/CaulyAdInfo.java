package com.fsn.cauly;

/**
 * Stand-in for the Cauly ad SDK, which no registry here serves. Its views and interstitials answer
 * "no fill" on the main looper, unless a test has called setTestFill(true).
 */
public class CaulyAdInfo {
  private static boolean testFill = false;

  final String appId;

  CaulyAdInfo(String appId) {
    this.appId = appId;
  }

  public static void setTestFill(boolean fill) {
    testFill = fill;
  }

  static boolean fills() {
    return testFill;
  }

  static void answer(Runnable r) {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
  }
}
