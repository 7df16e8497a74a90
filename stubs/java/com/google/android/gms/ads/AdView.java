package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner view (see MobileAds): when it fills, it shows a plain
 * "Ad" label.
 */
public class AdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * This stub loads with no ad size or ad unit id set, where the library throws
   * IllegalStateException.
   */
  public void loadAd(AdRequest request) {
    MobileAds.request(() -> {
      TextView label = new TextView(getContext());
      label.setText("Ad");
      label.setBackgroundColor(Color.LTGRAY);
      removeAllViews();
      addView(label);
    }, adListener);
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    adListener = null;
    removeAllViews();
  }
}
