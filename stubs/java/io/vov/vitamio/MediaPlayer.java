package io.vov.vitamio;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Vitamio's MediaPlayer, which no registry here serves: the members the app calls,
 * handed on to Android's own android.media.MediaPlayer.
 */
public class MediaPlayer {
  public static final int MEDIA_INFO_UNKNOWN = android.media.MediaPlayer.MEDIA_INFO_UNKNOWN;
  public static final int MEDIA_INFO_VIDEO_TRACK_LAGGING = android.media.MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING;
  public static final int MEDIA_INFO_BUFFERING_START = android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START;
  public static final int MEDIA_INFO_BUFFERING_END = android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END;
  public static final int MEDIA_INFO_BAD_INTERLEAVING = android.media.MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING;
  public static final int MEDIA_INFO_NOT_SEEKABLE = android.media.MediaPlayer.MEDIA_INFO_NOT_SEEKABLE;
  public static final int MEDIA_INFO_METADATA_UPDATE = android.media.MediaPlayer.MEDIA_INFO_METADATA_UPDATE;

  public interface OnPreparedListener {
    void onPrepared(MediaPlayer mp);
  }

  public interface OnErrorListener {
    boolean onError(MediaPlayer mp, int what, int extra);
  }

  public interface OnInfoListener {
    boolean onInfo(MediaPlayer mp, int what, int extra);
  }

  public interface OnCompletionListener {
    void onCompletion(MediaPlayer mp);
  }

  public interface OnBufferingUpdateListener {
    void onBufferingUpdate(MediaPlayer mp, int percent);
  }

  /**
   * Playback is handed to Android's own android.media.MediaPlayer, so a source plays only if
   * Android's decoders and protocols handle it, unlike Vitamio, which decodes through its own
   * FFmpeg-based native libraries.
   */
  private final android.media.MediaPlayer player = new android.media.MediaPlayer();

  public MediaPlayer(Context context) {
  }

  public void setWakeMode(Context context, int mode) {
    player.setWakeMode(context, mode);
  }

  public void setLooping(boolean looping) {
    player.setLooping(looping);
  }

  public boolean isLooping() {
    return player.isLooping();
  }

  public void setVolume(float left, float right) {
    player.setVolume(left, right);
  }

  public boolean isPlaying() {
    return player.isPlaying();
  }

  public void setDataSource(String path) throws IOException {
    player.setDataSource(path);
  }

  public void prepareAsync() {
    player.prepareAsync();
  }

  public void start() {
    player.start();
  }

  public void pause() {
    player.pause();
  }

  public void stop() {
    player.stop();
  }

  public void reset() {
    player.reset();
  }

  public void release() {
    player.release();
  }

  public void setOnPreparedListener(OnPreparedListener l) {
    player.setOnPreparedListener(l == null ? null : mp -> l.onPrepared(this));
  }

  public void setOnErrorListener(OnErrorListener l) {
    player.setOnErrorListener(l == null ? null : (mp, what, extra) -> l.onError(this, what, extra));
  }

  public void setOnInfoListener(OnInfoListener l) {
    player.setOnInfoListener(l == null ? null : (mp, what, extra) -> l.onInfo(this, what, extra));
  }

  public void setOnCompletionListener(OnCompletionListener l) {
    player.setOnCompletionListener(l == null ? null : mp -> l.onCompletion(this));
  }

  public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
    player.setOnBufferingUpdateListener(l == null ? null : (mp, percent) -> l.onBufferingUpdate(this, percent));
  }
}
