package com.kakao.adfit.ads;

/** Stand-in for Kakao AdFit's ad listener (see ba.BannerAdView). */
public interface AdListener {
  void onAdLoaded();

  void onAdFailed(int errorCode);

  void onAdClicked();
}
