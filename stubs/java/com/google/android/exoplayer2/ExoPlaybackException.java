// Stand-in for ExoPlayer 2.9's ExoPlaybackException: ExoPlayer is not served by any registry
// here. Reported to Player.EventListener.onPlayerError when the media cannot be played.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {

    /** The media source could not be opened or read. */
    public static final int TYPE_SOURCE = 0;

    /** One of the TYPE_ constants. */
    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }
}
