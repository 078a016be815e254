// Stand-in for ExoPlayer 2.9's AdaptiveTrackSelection: ExoPlayer is not served by any registry
// here. Only its Factory is given, which keeps the bandwidth meter that adaptive selection would
// read; the stand-in player plays no tracks, so nothing is selected.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory {

        private final BandwidthMeter bandwidthMeter;

        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
