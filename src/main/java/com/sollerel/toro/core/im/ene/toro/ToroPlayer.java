package com.sollerel.toro.core.im.ene.toro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollerel.toro.core.im.ene.toro.media.PlaybackInfo;
import com.sollerel.toro.core.im.ene.toro.widget.Container;

/**
 * A ViewHolder of a {@link Container} that plays media. The Container decides which of its
 * attached players plays: it initializes a player before its first play, pauses the ones it no
 * longer selects, and releases a player when its view leaves the Container.
 */
public interface ToroPlayer {

  /**
   * The view that shows the media. Its visible area decides whether the player may play.
   */
  @NonNull View getPlayerView();

  /**
   * The playback state to keep when this player is paused or released, so that it can be resumed
   * from there.
   */
  @NonNull PlaybackInfo getCurrentPlaybackInfo();

  /**
   * Prepares the media before the first {@link #play()}.
   *
   * @param container The Container this player is attached to.
   * @param playbackInfo The state to resume from, or null to start from the beginning.
   */
  void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo);

  void play();

  void pause();

  boolean isPlaying();

  /**
   * Frees the media resources. A later play needs a new {@link #initialize(Container,
   * PlaybackInfo)}.
   */
  void release();

  /**
   * Asked each time the Container picks a player: whether this one is fit to play now.
   */
  boolean wantsToPlay();

  /**
   * The order of this player among the Container's players, also the key of its saved
   * {@link PlaybackInfo}. The candidate with the lowest order plays. A negative order means the
   * player has no place in the Container and is never played.
   */
  int getPlayerOrder();

  /**
   * Called when the Container's scrolling has come to rest, before it picks the player to play.
   */
  void onSettled(Container container);
}
