// Stand-in for ExoPlayer 2.9's MetadataOutput: ExoPlayer is not served by any registry here.
// Receives metadata found in the media.
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {

    void onMetadata(Metadata metadata);
}
