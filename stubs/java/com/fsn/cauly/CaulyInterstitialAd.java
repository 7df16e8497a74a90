package com.fsn.cauly;

import android.app.Activity;

/** Stand-in for Cauly's interstitial (see CaulyAdInfo): shown, it is closed at once. */
public class CaulyInterstitialAd {
  private CaulyAdInfo adInfo;
  private CaulyInterstitialAdListener listener;

  public void setAdInfo(CaulyAdInfo adInfo) {
    this.adInfo = adInfo;
  }

  public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
    this.listener = listener;
  }

  public void requestInterstitialAd(Activity activity) {
    CaulyAdInfo.answer(() -> {
      if (listener == null) return;
      if (adInfo != null && CaulyAdInfo.fills()) listener.onReceiveInterstitialAd(this, true);
      else listener.onFailedToReceiveInterstitialAd(this, 200, "No fill");
    });
  }

  /**
   * This show() displays nothing and reports the close at once; Cauly shows the interstitial
   * first.
   */
  public void show() {
    if (listener != null) listener.onClosedInterstitialAd(this);
  }
}
