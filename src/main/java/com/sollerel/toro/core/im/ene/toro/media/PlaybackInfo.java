package com.sollerel.toro.core.im.ene.toro.media;

/**
 * Where a player is to resume: the window and the position in it. A new PlaybackInfo is unset,
 * which means "start from the beginning".
 */
public class PlaybackInfo {

  public static final int INDEX_UNSET = -1;
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;

  private final int resumeWindow;
  private final long resumePosition;

  public PlaybackInfo(int resumeWindow, long resumePosition) {
    this.resumeWindow = resumeWindow;
    this.resumePosition = resumePosition;
  }

  public PlaybackInfo() {
    this(INDEX_UNSET, TIME_UNSET);
  }

  public int getResumeWindow() {
    return resumeWindow;
  }

  public long getResumePosition() {
    return resumePosition;
  }

  /**
   * Whether this holds a place to resume from.
   */
  public boolean isSet() {
    return resumeWindow != INDEX_UNSET;
  }
}
