package com.zensatia.ads.sdk.common;

import com.zensatia.ads.sdk.WErrorCode;

/** Part of the zensatia SDK stand-in (see WSdk). */
public interface Callback<T> {
  void onResult(T result, WErrorCode error);
}
