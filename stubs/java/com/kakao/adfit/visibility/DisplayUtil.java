package com.kakao.adfit.visibility;

import android.graphics.Point;
import android.view.Display;

/** Part of the Kakao AdFit stand-in (see ads/ba/BannerAdView). */
public final class DisplayUtil {
  public static final class DisplayPointHelper {
    /** The display's whole size in pixels, into out. */
    public static Point getDisplaySize(Display display, Point out) {
      display.getRealSize(out);
      return out;
    }
  }
}
