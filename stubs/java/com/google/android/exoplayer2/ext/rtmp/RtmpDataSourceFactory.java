package com.google.android.exoplayer2.ext.rtmp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ExoPlayer's rtmp extension, which no registry here serves (its native librtmp does
 * not run on this host): an rtmp:// source fails to open, and the player reports the error.
 */
public final class RtmpDataSourceFactory implements DataSource.Factory {
  @Override
  public DataSource createDataSource() {
    return new DataSource() {
      // The listener is dropped, so no transfer events ever reach it, unlike ExoPlayer's data
      // sources, which report each open and read to every listener added.
      @Override
      public void addTransferListener(TransferListener transferListener) {
      }

      @Override
      public long open(DataSpec dataSpec) throws IOException {
        throw new IOException("rtmp streams cannot be opened here: " + dataSpec.uri);
      }

      @Override
      public int read(byte[] buffer, int offset, int length) throws IOException {
        throw new IOException("not open");
      }

      @Nullable
      @Override
      public Uri getUri() {
        return null;
      }

      @Override
      public Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
      }

      @Override
      public void close() {
      }
    };
  }
}
