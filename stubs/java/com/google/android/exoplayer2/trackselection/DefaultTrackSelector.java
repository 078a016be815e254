// Stand-in for ExoPlayer 2.9's DefaultTrackSelector: ExoPlayer is not served by any registry
// here. Keeps the adaptive selection factory it is given; the stand-in player plays no tracks,
// so nothing is selected.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    private final AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
