package com.fsn.cauly;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Stand-in for Cauly's banner view (see CaulyAdInfo): a fill shows a plain "Ad" label. */
public class CaulyAdView extends RelativeLayout {
  private CaulyAdInfo adInfo;

  public CaulyAdView(Context context) {
    super(context);
  }

  public void setAdInfo(CaulyAdInfo adInfo) {
    this.adInfo = adInfo;
  }

  public void setAdViewListener(CaulyAdViewListener listener) {
    CaulyAdInfo.answer(() -> {
      if (adInfo != null && CaulyAdInfo.fills()) {
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setBackgroundColor(Color.LTGRAY);
        addView(label);
        listener.onReceiveAd(this, true);
      } else {
        listener.onFailedToReceiveAd(this, 200, "No fill");
      }
    });
  }

  public void setShowPreExpandableAd(boolean show) {
  }

  /**
   * Empty in this stub, whereas Cauly's pause stops the banner's ad refresh.
   */
  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    removeAllViews();
  }
}
