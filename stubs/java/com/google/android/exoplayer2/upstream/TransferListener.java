// Stand-in for ExoPlayer 2.9's TransferListener: ExoPlayer is not served by any registry here
// (the callbacks are simplified: there is no DataSpec). Told about the data a DataSource reads.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public interface TransferListener {

    void onTransferStart(DataSource source, Uri uri, boolean isNetwork);

    void onBytesTransferred(DataSource source, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, boolean isNetwork);
}
