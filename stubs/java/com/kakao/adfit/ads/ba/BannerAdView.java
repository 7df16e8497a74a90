package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kakao.adfit.ads.AdListener;

/**
 * Stand-in for Kakao AdFit's banner view, which no registry here serves: loadAd answers "no fill"
 * (302) on the main looper, unless a test has called setTestFill(true); a fill shows an "Ad" label.
 */
public class BannerAdView extends FrameLayout {
  private static boolean testFill = false;
  private AdListener listener;
  private String clientId;
  private boolean testMode;

  public BannerAdView(Context context) {
    super(context);
  }

  public static void setTestFill(boolean fill) {
    testFill = fill;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public boolean isTestMode() {
    return testMode;
  }

  public void setTestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (testFill && clientId != null) {
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(label);
        listener.onAdLoaded();
      } else {
        listener.onAdFailed(302);
      }
    });
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    listener = null;
    removeAllViews();
  }
}
