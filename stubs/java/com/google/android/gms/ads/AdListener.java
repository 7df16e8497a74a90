package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad listener (see MobileAds). */
public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdClosed() {
  }

  public void onAdOpened() {
  }

  public void onAdClicked() {
  }
}
