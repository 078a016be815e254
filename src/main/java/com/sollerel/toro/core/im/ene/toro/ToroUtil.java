package com.sollerel.toro.core.im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for deciding whether a {@link ToroPlayer} may play.
 */
public final class ToroUtil {

  private ToroUtil() {
  }

  /**
   * The fraction, from 0 to 1, of the player's view area that lies inside the given parent.
   * Returns 0 when the view has no area, or when the parent is not a ViewGroup that contains the
   * view.
   */
  public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
    View playerView = player.getPlayerView();
    if (!(parent instanceof ViewGroup)) return 0;
    ViewGroup container = (ViewGroup) parent;
    float area = (float) playerView.getWidth() * playerView.getHeight();
    if (area <= 0) return 0;

    Rect drawRect = new Rect();
    playerView.getDrawingRect(drawRect);
    try {
      // Moves the rect into the parent's coordinates, across any views in between.
      container.offsetDescendantRectToMyCoords(playerView, drawRect);
    } catch (IllegalArgumentException notDescendant) {
      return 0;
    }

    Rect parentRect = new Rect(0, 0, container.getWidth(), container.getHeight());
    if (!drawRect.intersect(parentRect)) return 0;
    float visibleArea = (float) drawRect.width() * drawRect.height();
    return visibleArea / area;
  }
}
