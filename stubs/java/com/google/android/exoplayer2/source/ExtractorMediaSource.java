// Stand-in for ExoPlayer 2.9's ExtractorMediaSource: ExoPlayer is not served by any registry
// here. Media held in a single file or stream at a Uri, read through a DataSource from the given
// factory. Preparing opens the Uri and reads its first bytes; a failure is also reported to the
// optional EventListener on the optional Handler.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class ExtractorMediaSource implements MediaSource {

    /** Told when the media cannot be loaded. */
    public interface EventListener {

        void onLoadError(IOException error);
    }

    private static final int PROBE_SIZE = 4096;

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final Handler eventHandler;
    private final EventListener eventListener;

    /** extractorsFactory is not used: media is not parsed here. */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory,
                                @Nullable Handler eventHandler, @Nullable EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public void prepareSource() throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            dataSource.open(uri);
            dataSource.read(new byte[PROBE_SIZE], 0, PROBE_SIZE);
        } catch (IOException e) {
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(() -> eventListener.onLoadError(e));
            }
            throw e;
        } finally {
            try {
                dataSource.close();
            } catch (IOException ignored) {
                // Nothing was left to read.
            }
        }
    }
}
