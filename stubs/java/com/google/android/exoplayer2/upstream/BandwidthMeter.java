// Stand-in for ExoPlayer 2.9's BandwidthMeter: ExoPlayer is not served by any registry here.
// Estimates the network bandwidth from the transfers it has seen.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {

    /** Returned by getBitrateEstimate() before any estimate could be made. */
    long NO_ESTIMATE = -1;

    /** The estimated bandwidth in bits per second, or NO_ESTIMATE. */
    long getBitrateEstimate();
}
