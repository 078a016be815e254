// Stand-in for ExoPlayer 2.9's Metadata: ExoPlayer is not served by any registry here.
// Only the type is given: media is not parsed here, so no metadata is ever found.
package com.google.android.exoplayer2.metadata;

public final class Metadata {

    private Metadata() {
    }
}
