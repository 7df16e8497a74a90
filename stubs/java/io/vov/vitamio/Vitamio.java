package io.vov.vitamio;

import android.content.Context;

/**
 * Stand-in for the Vitamio player library, which no registry here serves: it has no native
 * libraries to unpack, so it is always ready.
 */
public class Vitamio {
  public static boolean isInitialized(Context context) {
    return true;
  }
}
