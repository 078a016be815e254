package com.sollerel.toro.exo.im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sollerel.toro.core.im.ene.toro.ToroPlayer;
import com.sollerel.toro.core.im.ene.toro.media.PlaybackInfo;
import com.sollerel.toro.core.im.ene.toro.widget.Container;

/**
 * Plays one media Uri for a {@link ToroPlayer} whose player view is a {@link PlayerView}. The
 * SimpleExoPlayer exists between {@link #initialize(PlaybackInfo)} and {@link #release()}; it is
 * shown in the player view and starts paused, at the given playback state.
 */
public class SimpleExoPlayerViewHelper {

  private static final String APPLICATION_NAME = "mediaPlayerSample";

  @NonNull private final Context context;
  @NonNull private final PlayerView playerView;
  @NonNull private final Uri mediaUri;
  private final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

  private SimpleExoPlayer exoPlayer;
  @NonNull private PlaybackInfo playbackInfo = new PlaybackInfo();

  public SimpleExoPlayerViewHelper(@NonNull Container container, @NonNull ToroPlayer player,
      @NonNull Uri mediaUri) {
    View playerView = player.getPlayerView();
    if (!(playerView instanceof PlayerView)) {
      throw new IllegalArgumentException("The player view must be a PlayerView: " + playerView);
    }
    this.context = container.getContext();
    this.playerView = (PlayerView) playerView;
    this.mediaUri = mediaUri;
  }

  /**
   * Creates and prepares the player if there is none, then moves it to the given state. A null or
   * unset state keeps the current one (the beginning, for a new player).
   */
  public void initialize(@Nullable PlaybackInfo playbackInfo) {
    if (exoPlayer == null) {
      DefaultTrackSelector trackSelector =
          new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
      exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
      // The bandwidth meter also listens to the transfers, as adaptive selection reads it.
      DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
          Util.getUserAgent(context, APPLICATION_NAME), bandwidthMeter);
      playerView.setPlayer(exoPlayer);
      exoPlayer.prepare(new ExtractorMediaSource(mediaUri, dataSourceFactory,
          new DefaultExtractorsFactory(), null, null));
    }
    if (playbackInfo != null && playbackInfo.isSet()) {
      this.playbackInfo = playbackInfo;
      exoPlayer.seekTo(playbackInfo.getResumeWindow(),
          Math.max(0, playbackInfo.getResumePosition()));
    }
  }

  public void play() {
    if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
  }

  public void pause() {
    if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
  }

  public boolean isPlaying() {
    return exoPlayer != null && exoPlayer.getPlayWhenReady();
  }

  /**
   * Keeps the last playback state, takes the player off the view and releases it.
   */
  public void release() {
    if (exoPlayer != null) {
      updatePlaybackInfo();
      playerView.setPlayer(null);
      exoPlayer.release();
      exoPlayer = null;
    }
  }

  /**
   * The current state while there is a player, otherwise the last one known.
   */
  @NonNull public PlaybackInfo getLatestPlaybackInfo() {
    updatePlaybackInfo();
    return playbackInfo;
  }

  private void updatePlaybackInfo() {
    if (exoPlayer != null) {
      playbackInfo = new PlaybackInfo(exoPlayer.getCurrentWindowIndex(),
          Math.max(0, exoPlayer.getCurrentPosition()));
    }
  }
}
