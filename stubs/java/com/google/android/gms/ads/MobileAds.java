package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (no served version has the nativead / InterstitialAdLoadCallback
 * API the app uses). Every request answers "no fill" on the main looper, unless a test has called
 * setTestFill(true): then banners, natives and interstitials load.
 */
public class MobileAds {
  private static boolean testFill = false;

  public static void setTestFill(boolean fill) {
    testFill = fill;
  }

  static boolean fills() {
    return testFill;
  }

  static void answer(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  public static void initialize(Context context) {
  }

  public static void setAppMuted(boolean muted) {
  }

  /**
   * The configuration is ignored in this stub, where the library applies it to every later ad
   * request.
   */
  public static void setRequestConfiguration(RequestConfiguration configuration) {
  }

  /** Runs the listener's answer to one request: onFilled when the stand-in fills, else no fill. */
  public static void request(Runnable onFilled, AdListener listener) {
    answer(() -> {
      if (fills()) {
        onFilled.run();
        if (listener != null) listener.onAdLoaded();
      } else if (listener != null) {
        listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
      }
    });
  }
}
