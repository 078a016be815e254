// Stand-in for ExoPlayer 2.9's MediaSource: ExoPlayer is not served by any registry here
// (simplified: the stand-in player only needs to know whether the media can be opened).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    /**
     * Opens the media and reads its first bytes, on the calling (background) thread.
     *
     * @throws IOException if the media cannot be opened or read.
     */
    void prepareSource() throws IOException;
}
