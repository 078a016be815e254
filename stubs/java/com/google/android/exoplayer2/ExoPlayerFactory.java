// Stand-in for ExoPlayer 2.9's ExoPlayerFactory: ExoPlayer is not served by any registry here.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /**
     * A player whose listeners are called on the calling thread's looper (or the main one). The
     * stand-in player neither decodes nor selects tracks, so the context and track selector are
     * not used.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        return new SimpleExoPlayer(looper);
    }
}
