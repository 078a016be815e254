package com.sollerel.toro.core.im.ene.toro.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.sollerel.toro.core.im.ene.toro.CacheManager;
import com.sollerel.toro.core.im.ene.toro.PlayerDispatcher;
import com.sollerel.toro.core.im.ene.toro.ToroPlayer;
import com.sollerel.toro.core.im.ene.toro.media.PlaybackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A RecyclerView that plays the {@link ToroPlayer} holders among its children. Whenever it is at
 * rest (scrolling settled, children attached or removed, window shown again) it asks its attached
 * players which want to play, plays the one with the lowest order and pauses the others. A player
 * is initialized before it first plays, with the {@link PlaybackInfo} saved for its order, and is
 * released when its view leaves the Container or the Container leaves the window.
 */
public class Container extends RecyclerView {

  private static final Comparator<ToroPlayer> BY_ORDER = new Comparator<ToroPlayer>() {
    @Override public int compare(ToroPlayer o1, ToroPlayer o2) {
      return Integer.compare(o1.getPlayerOrder(), o2.getPlayerOrder());
    }
  };

  private final PlayerDispatcher playerDispatcher = PlayerDispatcher.DEFAULT;
  private final CacheManager cacheManager = CacheManager.DEFAULT;

  // Players whose views are attached, in attach order.
  private final Set<ToroPlayer> players = new LinkedHashSet<>();
  // Players initialized and not yet released.
  private final Set<ToroPlayer> initialized = new HashSet<>();
  // Saved playback state, keyed by the CacheManager's key for the player order.
  private final Map<Object, PlaybackInfo> playbackInfos = new HashMap<>();

  // The player selected to play once its dispatch delay has passed.
  private ToroPlayer pendingPlayer;
  private final Runnable playPending = new Runnable() {
    @Override public void run() {
      ToroPlayer player = pendingPlayer;
      pendingPlayer = null;
      if (player == null || !players.contains(player)) return;
      if (initialized.add(player)) {
        player.initialize(Container.this, getSavedPlaybackInfo(player));
      }
      if (!player.isPlaying()) player.play();
    }
  };

  private boolean dispatchPosted;
  private final Runnable dispatch = new Runnable() {
    @Override public void run() {
      dispatchPosted = false;
      dispatchPlayback();
    }
  };

  public Container(@NonNull Context context) {
    super(context);
  }

  public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public void setAdapter(@Nullable Adapter adapter) {
    super.setAdapter(adapter);
    // Saved states belong to the orders of the previous adapter's items, which save theirs as
    // they detach in super.setAdapter.
    playbackInfos.clear();
  }

  @Override public void onChildAttachedToWindow(@NonNull View child) {
    super.onChildAttachedToWindow(child);
    ViewHolder holder = getChildViewHolder(child);
    if (holder instanceof ToroPlayer) {
      players.add((ToroPlayer) holder);
      if (getScrollState() == SCROLL_STATE_IDLE) scheduleDispatch();
    }
  }

  @Override public void onChildDetachedFromWindow(@NonNull View child) {
    super.onChildDetachedFromWindow(child);
    ViewHolder holder = getChildViewHolder(child);
    if (holder instanceof ToroPlayer && players.remove(holder)) {
      releasePlayer((ToroPlayer) holder);
      if (getScrollState() == SCROLL_STATE_IDLE) scheduleDispatch();
    }
  }

  @Override public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    if (state != SCROLL_STATE_IDLE) return;
    for (ToroPlayer player : new ArrayList<>(players)) {
      player.onSettled(this);
    }
    dispatchPlayback();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    scheduleDispatch();
  }

  @Override protected void onDetachedFromWindow() {
    cancelDispatch();
    for (ToroPlayer player : players) {
      releasePlayer(player);
    }
    super.onDetachedFromWindow();
  }

  @Override protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (visibility == VISIBLE) {
      scheduleDispatch();
    } else {
      cancelDispatch();
      for (ToroPlayer player : players) {
        if (player.isPlaying()) {
          savePlaybackInfo(player);
          player.pause();
        }
      }
    }
  }

  private void scheduleDispatch() {
    if (dispatchPosted) return;
    dispatchPosted = true;
    post(dispatch);
  }

  private void cancelDispatch() {
    removeCallbacks(dispatch);
    dispatchPosted = false;
    removeCallbacks(playPending);
    pendingPlayer = null;
  }

  /**
   * Plays the candidate with the lowest order and pauses every other playing player. Does nothing
   * while scrolling or while the Container is not shown.
   */
  private void dispatchPlayback() {
    if (getScrollState() != SCROLL_STATE_IDLE || !isShown()) return;
    List<ToroPlayer> candidates = new ArrayList<>();
    for (ToroPlayer player : players) {
      if (player.getPlayerOrder() >= 0 && player.wantsToPlay()) candidates.add(player);
    }
    Collections.sort(candidates, BY_ORDER);
    ToroPlayer selected = candidates.isEmpty() ? null : candidates.get(0);

    for (ToroPlayer player : players) {
      if (player != selected && player.isPlaying()) {
        savePlaybackInfo(player);
        player.pause();
      }
    }

    if (pendingPlayer != null && pendingPlayer != selected) {
      removeCallbacks(playPending);
      pendingPlayer = null;
    }
    if (selected == null || selected == pendingPlayer) return;
    int delay = playerDispatcher.getDelayToPlay(selected);
    if (delay < PlayerDispatcher.DELAY_NONE) return;  // DELAY_INFINITE: not dispatched at all.
    pendingPlayer = selected;
    if (delay == PlayerDispatcher.DELAY_NONE) {
      playPending.run();
    } else {
      postDelayed(playPending, delay);
    }
  }

  private void releasePlayer(ToroPlayer player) {
    if (player == pendingPlayer) {
      removeCallbacks(playPending);
      pendingPlayer = null;
    }
    if (initialized.contains(player)) {
      savePlaybackInfo(player);
      initialized.remove(player);
      player.release();
    }
  }

  private void savePlaybackInfo(ToroPlayer player) {
    // A player that was never initialized has no state of its own.
    if (!initialized.contains(player)) return;
    int order = player.getPlayerOrder();
    // A player that lost its adapter position has nothing to be resumed for.
    if (order < 0) return;
    Object key = cacheManager.getKeyForOrder(order);
    if (key != null) playbackInfos.put(key, player.getCurrentPlaybackInfo());
  }

  @Nullable private PlaybackInfo getSavedPlaybackInfo(ToroPlayer player) {
    int order = player.getPlayerOrder();
    if (order < 0) return null;
    Object key = cacheManager.getKeyForOrder(order);
    return key != null ? playbackInfos.get(key) : null;
  }
}
