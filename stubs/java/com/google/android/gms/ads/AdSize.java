package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' banner size (see MobileAds): width by a 50 dp height. */
public class AdSize {
  /** As a width: the whole width of the screen. */
  public static final int FULL_WIDTH = -1;

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    // Always 50 in this stub, whereas the library picks the height from the device's screen size
    // and orientation.
    return new AdSize(width, 50);
  }
}
