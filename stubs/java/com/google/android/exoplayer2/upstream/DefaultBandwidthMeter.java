// Stand-in for ExoPlayer 2.9's DefaultBandwidthMeter: ExoPlayer is not served by any registry
// here. Listens to network transfers and estimates the bandwidth from the bytes each transfer
// moved and the time it took, averaging the new sample with the previous estimate.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import android.os.SystemClock;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {

    private long bitrateEstimate = NO_ESTIMATE;
    private int openTransfers;
    private long sampleStartMs;
    private long sampleBytes;

    public DefaultBandwidthMeter() {
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(DataSource source, Uri uri, boolean isNetwork) {
        if (!isNetwork) {
            return;
        }
        if (openTransfers == 0) {
            sampleStartMs = SystemClock.elapsedRealtime();
            sampleBytes = 0;
        }
        openTransfers++;
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, boolean isNetwork, int bytesTransferred) {
        if (isNetwork) {
            sampleBytes += bytesTransferred;
        }
    }

    @Override
    public synchronized void onTransferEnd(DataSource source, boolean isNetwork) {
        if (!isNetwork || openTransfers == 0) {
            return;
        }
        openTransfers--;
        if (openTransfers > 0) {
            return;
        }
        long elapsedMs = SystemClock.elapsedRealtime() - sampleStartMs;
        if (elapsedMs > 0 && sampleBytes > 0) {
            long sample = sampleBytes * 8000 / elapsedMs;
            bitrateEstimate = bitrateEstimate == NO_ESTIMATE ? sample : (bitrateEstimate + sample) / 2;
        }
    }
}
