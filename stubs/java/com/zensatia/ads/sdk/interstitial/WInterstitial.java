package com.zensatia.ads.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zensatia.ads.sdk.WErrorCode;
import com.zensatia.ads.sdk.WSdk;

/**
 * Part of the zensatia SDK stand-in (see WSdk): load answers "no fill" on the main looper unless a
 * test has called WSdk.setTestFill(true); a loaded one is shown and dismissed at once.
 */
public class WInterstitial {
  public interface InterstitialAdListener {
    void onInterstitialLoaded(WInterstitial ad);
    void onInterstitialShown(WInterstitial ad);
    void onInterstitialClicked(WInterstitial ad);
    void onInterstitialDismissed(WInterstitial ad);
    void onInterstitialFailed(WInterstitial ad, WErrorCode error);
  }

  private final String unitId;
  private InterstitialAdListener listener;
  private boolean ready;

  public WInterstitial(Activity activity, String appId, String unitId) {
    this.unitId = unitId;
  }

  public void setTesting(boolean testing) {
  }

  public void setInterstitialAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  public void load() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      ready = WSdk.fills() && unitId != null;
      if (ready) listener.onInterstitialLoaded(this);
      else listener.onInterstitialFailed(this, WErrorCode.NO_FILL);
    });
  }

  public boolean isReady() {
    return ready;
  }

  public void show() {
    if (!ready || listener == null) return;
    ready = false;
    listener.onInterstitialShown(this);
    listener.onInterstitialDismissed(this);
  }

  public void resume() {
  }

  public void pause() {
  }

  public void destroy() {
    listener = null;
    ready = false;
  }
}
