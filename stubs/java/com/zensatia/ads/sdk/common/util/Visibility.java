package com.zensatia.ads.sdk.common.util;

import android.view.View;

/** Part of the zensatia SDK stand-in (see WSdk). */
public final class Visibility {
  public static boolean isScreenVisible(int visibility) {
    return visibility == View.VISIBLE;
  }

  public static boolean hasScreenVisibilityChanged(int oldVisibility, int newVisibility) {
    return isScreenVisible(oldVisibility) != isScreenVisible(newVisibility);
  }
}
