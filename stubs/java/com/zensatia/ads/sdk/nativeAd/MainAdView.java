package com.zensatia.ads.sdk.nativeAd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Part of the zensatia SDK stand-in (see WSdk): the native ad's main picture. */
public class MainAdView extends ImageView {
  public MainAdView(Context context) {
    super(context);
  }

  public MainAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
