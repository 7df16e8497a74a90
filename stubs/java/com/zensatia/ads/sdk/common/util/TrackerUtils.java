package com.zensatia.ads.sdk.common.util;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Part of the zensatia SDK stand-in (see WSdk): calls each tracker address once, off the main thread. */
public final class TrackerUtils {
  public static void fireTrackers(List<String> urls) {
    if (urls == null) return;
    for (String url : urls) {
      new Thread(() -> {
        try {
          HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
          connection.getResponseCode();
          connection.disconnect();
        } catch (Exception e) {
          // a tracker that fails is not retried
        }
      }).start();
    }
  }
}
