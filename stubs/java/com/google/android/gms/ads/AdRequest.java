package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' ad request (see MobileAds). */
public class AdRequest {
  public static final int ERROR_CODE_INTERNAL_ERROR = 0;
  public static final int ERROR_CODE_INVALID_REQUEST = 1;
  public static final int ERROR_CODE_NETWORK_ERROR = 2;
  public static final int ERROR_CODE_NO_FILL = 3;
  public static final int ERROR_CODE_APP_ID_MISSING = 8;

  /**
   * Always false in this stub, whereas the library reports whether this device is set up as a test
   * device.
   */
  public boolean isTestDevice(Context context) {
    return false;
  }

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
