package com.zensatia.ads.sdk.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Part of the zensatia SDK stand-in (see WSdk). */
public final class BrowserUtils {
  /** Opens the address in a browser; the preferred browsers' names are not looked at here. */
  public static void launch(Context context, String url, String[] preferredPackages) {
    if (url == null || url.isEmpty()) return;
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
