package com.zensatia.ads.sdk;

/** Part of the zensatia SDK stand-in (see WSdk): the result of an ad request. */
public enum WErrorCode {
  SUCCESS,
  NO_FILL
}
