// Stand-in for ExoPlayer 2.9's TrackSelectionArray: ExoPlayer is not served by any registry here.
// Only the type is given: media is not parsed here, so no tracks are ever selected.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {

    private TrackSelectionArray() {
    }
}
