// Stand-in for ExoPlayer 2.9's DefaultExtractorsFactory: ExoPlayer is not served by any registry
// here. Media is not parsed here (no decoding), so this only stands for the default choice of
// container formats passed to ExtractorMediaSource.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
