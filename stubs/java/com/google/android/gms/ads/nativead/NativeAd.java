package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' native ad (see MobileAds): its texts, no pictures. */
public class NativeAd {
  private final String headline;
  private final String body;
  private final String callToAction;

  public NativeAd(String headline, String body, String callToAction) {
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public String getHeadline() {
    return headline;
  }

  public String getBody() {
    return body;
  }

  public String getCallToAction() {
    return callToAction;
  }

  /**
   * Always null here; Google's class returns the ad's icon, price, store and rating when it has
   * them.
   */
  public Image getIcon() {
    return null;
  }

  public String getPrice() {
    return null;
  }

  public String getStore() {
    return null;
  }

  public Double getStarRating() {
    return null;
  }

  public void destroy() {
  }
}
