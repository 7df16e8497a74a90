package com.zensatia.ads.sdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zensatia.ads.sdk.WErrorCode;
import com.zensatia.ads.sdk.WSdk;
import com.zensatia.ads.sdk.common.type.AdResponse;
import com.zensatia.ads.sdk.common.type.AdResponseNativeAd;
import com.zensatia.ads.sdk.common.type.AdType;
import com.zensatia.ads.sdk.common.type.AssetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the zensatia SDK stand-in (see WSdk): fetchAd answers "no fill" on the main looper
 * unless a test has called WSdk.setTestFill(true); a fill is a native ad titled "Ad", with a line of
 * text and an "Install" action, of the assets asked for.
 */
public class AdViewController {
  private String unitId;
  private List<AssetType> assets = new ArrayList<>();

  public AdViewController(Context context) {
  }

  public void setAdUnitId(String unitId) {
    this.unitId = unitId;
  }

  public void setAppId(String appId) {
  }

  public void setAdType(AdType type) {
  }

  public void setUserAgent(String userAgent) {
  }

  public void setTargetingData(TargetingData targetingData) {
  }

  public void setDesiredAssets(List<AssetType> assets) {
    this.assets = assets;
  }

  public void fetchAd(Callback<AdResponse> callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!WSdk.fills() || unitId == null) {
        callback.onResult(null, WErrorCode.NO_FILL);
        return;
      }
      AdResponse response = new AdResponse();
      response.nativeAd = new AdResponseNativeAd();
      response.nativeAd.assetTypes = assets;
      response.nativeAd.title = "Ad";
      response.nativeAd.desc = "A native ad of the stand-in";
      response.nativeAd.cta = "Install";
      callback.onResult(response, WErrorCode.SUCCESS);
    });
  }
}
