// Stand-in for ExoPlayer 2.9's DefaultDataSourceFactory: ExoPlayer is not served by any registry
// here. Makes DataSources that read file: and scheme-less paths from disk, content: and
// android.resource: Uris through the ContentResolver, and http(s): Uris with HttpURLConnection
// (sending the given user agent), telling the listener about the bytes they read.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultDataSourceFactory implements DataSource.Factory {

    private static final int TIMEOUT_MS = 8000;

    private final Context context;
    private final String userAgent;
    private final TransferListener listener;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        return new UriDataSource();
    }

    private final class UriDataSource implements DataSource {

        private InputStream stream;
        private HttpURLConnection connection;
        private boolean isNetwork;

        @Override
        public long open(Uri uri) throws IOException {
            String scheme = uri.getScheme();
            // A file: path under /android_asset/ is read from disk here, whereas ExoPlayer's
            // DefaultDataSource opens such paths as app assets.
            if (scheme == null || "file".equals(scheme)) {
                String path = uri.getPath();
                if (path == null) {
                    throw new FileNotFoundException("No path in " + uri);
                }
                stream = new FileInputStream(path);
                started(uri);
                return new File(path).length();
            }
            if ("content".equals(scheme) || "android.resource".equals(scheme)) {
                stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new FileNotFoundException("Could not open " + uri);
                }
                started(uri);
                // The length is always reported unknown here, whereas ExoPlayer's
                // ContentDataSource gives the length from the file descriptor when it is known.
                return -1;
            }
            if ("http".equals(scheme) || "https".equals(scheme)) {
                isNetwork = true;
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestProperty("User-Agent", userAgent);
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    connection.disconnect();
                    connection = null;
                    throw new IOException("Response code " + code + " for " + uri);
                }
                stream = connection.getInputStream();
                started(uri);
                return connection.getContentLength();
            }
            // Any other scheme fails here, unlike ExoPlayer's DefaultDataSource, which also reads
            // asset: and data: Uris.
            throw new IOException("Unsupported scheme: " + uri);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (stream == null) {
                throw new IOException("Not open");
            }
            int count = stream.read(buffer, offset, length);
            if (count > 0 && listener != null) {
                listener.onBytesTransferred(this, isNetwork, count);
            }
            return count;
        }

        @Override
        public void close() throws IOException {
            try {
                if (stream != null) {
                    stream.close();
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                if (stream != null && listener != null) {
                    listener.onTransferEnd(this, isNetwork);
                }
                stream = null;
                connection = null;
            }
        }

        private void started(Uri uri) {
            if (listener != null) {
                listener.onTransferStart(this, uri, isNetwork);
            }
        }
    }
}
