package com.fsn.cauly;

/** Stand-in for Cauly's interstitial listener (see CaulyAdInfo). */
public interface CaulyInterstitialAdListener {
  void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd);

  void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errorCode, String errorMsg);

  void onLeaveInterstitialAd(CaulyInterstitialAd ad);

  void onClosedInterstitialAd(CaulyInterstitialAd ad);
}
