package com.zensatia.ads.sdk.nativeAd;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Part of the zensatia SDK stand-in (see WSdk): tells its listener once, when at least the given
 * percentage of the view is on the screen.
 */
public class NativeAdVisibilityTracker {
  public interface NativeAdVisibilityTrackerListener {
    void onVisibilityChanged();
  }

  private final View view;
  private final int minPercent;
  private NativeAdVisibilityTrackerListener listener;
  private final ViewTreeObserver.OnPreDrawListener check = new ViewTreeObserver.OnPreDrawListener() {
    @Override
    public boolean onPreDraw() {
      Rect visible = new Rect();
      long area = (long) view.getWidth() * view.getHeight();
      if (listener != null && area > 0 && view.isShown() && view.getGlobalVisibleRect(visible)
          && (long) visible.width() * visible.height() * 100 >= area * minPercent) {
        NativeAdVisibilityTrackerListener once = listener;
        destroy();
        once.onVisibilityChanged();
      }
      return true;
    }
  };

  public NativeAdVisibilityTracker(Context context, View view, int minPercent, int minTimeMs) {
    this.view = view;
    this.minPercent = minPercent;
    view.getViewTreeObserver().addOnPreDrawListener(check);
  }

  public void setBannerVisibilityTrackerListener(NativeAdVisibilityTrackerListener listener) {
    this.listener = listener;
  }

  public void destroy() {
    listener = null;
    view.getViewTreeObserver().removeOnPreDrawListener(check);
  }
}
