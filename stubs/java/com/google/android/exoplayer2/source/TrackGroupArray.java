// Stand-in for ExoPlayer 2.9's TrackGroupArray: ExoPlayer is not served by any registry here.
// Only the type is given: media is not parsed here, so no tracks are ever found.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    private TrackGroupArray() {
    }
}
