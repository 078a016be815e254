package com.sollerel.toro.core.im.ene.toro;

/**
 * The default implementation dispatches playback without delay.
 */
public interface PlayerDispatcher {

  int DELAY_NONE = 0;
  /**
   * Negative sentinel: a player given this delay is not dispatched at all, rather than dispatched
   * after a wait.
   */
  int DELAY_INFINITE = -1;

  PlayerDispatcher DEFAULT = new PlayerDispatcher() { // Do not delay
    @Override public int getDelayToPlay(ToroPlayer player) {
      return DELAY_NONE;
    }
  };

  /**
   * Delay before the given player is played. Return {@link #DELAY_INFINITE} if it should not be
   * dispatched.
   *
   * @param player The potential player to be played.
   */
  int getDelayToPlay(ToroPlayer player);
}
