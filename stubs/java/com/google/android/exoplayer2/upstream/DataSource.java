// Stand-in for ExoPlayer 2.9's DataSource: ExoPlayer is not served by any registry here
// (simplified: it opens a Uri rather than a DataSpec). Reads the bytes of a media Uri.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {

    /** Makes DataSources. */
    interface Factory {

        DataSource createDataSource();
    }

    /** Opens the Uri; returns its length in bytes, or -1 if unknown. */
    long open(Uri uri) throws IOException;

    /** Reads up to length bytes; returns how many were read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
