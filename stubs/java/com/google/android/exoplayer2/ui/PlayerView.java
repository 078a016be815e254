// Stand-in for ExoPlayer 2.9's PlayerView: ExoPlayer is not served by any registry here.
// A plain FrameLayout that holds the player it shows (the stand-in player renders nothing) and
// the settings of its playback controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private static final int DEFAULT_CONTROLLER_SHOW_TIMEOUT_MS = 5000;

    private Player player;
    private int controllerShowTimeoutMs = DEFAULT_CONTROLLER_SHOW_TIMEOUT_MS;
    private boolean controllerHideOnTouch = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The player shown, or null. */
    @Nullable
    public Player getPlayer() {
        return player;
    }

    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }

    /** How long the controller stays visible after use; 0 or less keeps it shown. */
    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    /** Whether a touch hides the visible controller. */
    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }
}
