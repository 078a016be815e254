// Stand-in for ExoPlayer 2.9's Player interface: ExoPlayer is not served by any registry here.
// The playback state a player keeps (play-when-ready, position, playback state) and the listener
// told when that state changes.
package com.google.android.exoplayer2;

import android.support.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {

    /** No media is prepared, or preparing it failed. */
    int STATE_IDLE = 1;
    /** The media is being opened and cannot be played from the current position yet. */
    int STATE_BUFFERING = 2;
    /** Playback can go on from the current position. */
    int STATE_READY = 3;
    /** Playback has reached the end of the media. */
    int STATE_ENDED = 4;

    /** The position jumped because of a seek. */
    int DISCONTINUITY_REASON_SEEK = 1;

    /** Player events; every callback does nothing unless overridden. */
    interface EventListener {

        default void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekProcessed() {
        }
    }

    void addListener(EventListener listener);

    /** Whether playback goes on as soon as the state is STATE_READY. */
    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** Seeks to a position (ms) in the current window. */
    void seekTo(long positionMs);

    /** Seeks to a position (ms) in the given window. */
    void seekTo(int windowIndex, long positionMs);

    int getCurrentWindowIndex();

    /** The playback position in the current window, in ms. */
    long getCurrentPosition();

    /** The playback position in the current content (there are no ads here), in ms. */
    long getContentPosition();

    /** Releases the player; it must not be used afterwards. */
    void release();
}
