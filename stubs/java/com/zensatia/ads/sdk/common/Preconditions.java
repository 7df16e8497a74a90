package com.zensatia.ads.sdk.common;

/** Part of the zensatia SDK stand-in (see WSdk). */
public final class Preconditions {
  public static void checkState(boolean state) {
    if (!state) throw new IllegalStateException("WSdk is not initialized");
  }
}
