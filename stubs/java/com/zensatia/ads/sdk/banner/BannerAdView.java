package com.zensatia.ads.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zensatia.ads.sdk.WErrorCode;
import com.zensatia.ads.sdk.WSdk;

/**
 * Part of the zensatia SDK stand-in (see WSdk): loadAd answers "no fill" on the main looper unless
 * a test has called WSdk.setTestFill(true); a fill shows an "Ad" label.
 */
public class BannerAdView extends FrameLayout {
  public interface BannerAdListener {
    void onBannerLoaded(BannerAdView banner);
    void onBannerFailed(BannerAdView banner, WErrorCode error);
    void onBannerClicked(BannerAdView banner);
    void onBannerExpanded(BannerAdView banner);
    void onBannerCollapsed(BannerAdView banner);
  }

  private BannerAdListener listener;
  private String appId;
  private String unitId;

  public BannerAdView(Context context) {
    super(context);
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setAdUnitId(String unitId) {
    this.unitId = unitId;
  }

  public void setTesting(boolean testing) {
  }

  public void setBannerAdListener(BannerAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (WSdk.fills() && appId != null && unitId != null) {
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setBackgroundColor(Color.LTGRAY);
        label.setOnClickListener(v -> listener.onBannerClicked(this));
        removeAllViews();
        addView(label);
        listener.onBannerLoaded(this);
      } else {
        listener.onBannerFailed(this, WErrorCode.NO_FILL);
      }
    });
  }

  public void resume() {
  }

  public void pause() {
  }

  public void destroy() {
    listener = null;
    removeAllViews();
  }
}
