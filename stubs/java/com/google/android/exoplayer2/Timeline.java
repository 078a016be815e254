// Stand-in for ExoPlayer 2.9's Timeline: ExoPlayer is not served by any registry here.
// Only the types are given: no media is parsed, so no timeline details are known.
package com.google.android.exoplayer2;

public abstract class Timeline {

    /** A playable window of a timeline. */
    public static final class Window {

        public Window() {
        }
    }
}
