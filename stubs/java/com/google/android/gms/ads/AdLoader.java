package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' native ad loader (see MobileAds). */
public class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener nativeListener;
  private final AdListener adListener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
    this.nativeListener = nativeListener;
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    MobileAds.request(() -> {
      if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd("Test ad", "A native ad of the stand-in", "Open"));
    }, adListener);
  }

  public static class Builder {
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    /**
     * Context and ad unit id are ignored in this stub, so any id gets the same fixed native ad
     * when MobileAds fills, where the library requests ads for that unit.
     */
    public Builder(Context context, String adUnitId) {
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      nativeListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(nativeListener, adListener);
    }
  }
}
