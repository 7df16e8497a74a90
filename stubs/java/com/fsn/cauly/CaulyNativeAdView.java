package com.fsn.cauly;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for Cauly's native view (see CaulyAdInfo). */
public class CaulyNativeAdView extends RelativeLayout {
  public CaulyNativeAdView(Context context) {
    super(context);
  }

  public void destroy() {
    removeAllViews();
  }
}
