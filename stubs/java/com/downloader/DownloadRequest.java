// Stand-in for PRDownloader's DownloadRequest: the library is not served by any registry here.
// start() downloads the URL with HttpURLConnection on a background thread into
// "<fileName>.temp" in the target folder and renames it to fileName once complete. Start,
// progress, completion and errors are reported to the listeners on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final String USER_AGENT = "PRDownloader";
    private static final String TEMP_SUFFIX = ".temp";
    private static final int TIMEOUT_MS = 20000;
    private static final int MAX_REDIRECTS = 5;
    private static final int BUFFER_SIZE = 8192;
    private static final long PROGRESS_INTERVAL_MS = 100;
    private static final int HTTP_RANGE_NOT_SATISFIABLE = 416;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final PRDownloaderConfig config;

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName, PRDownloaderConfig config) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.config = config;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    /** Queues the download and returns its id. */
    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        // Each start takes the next number from one counter shared by all requests. In
        // PRDownloader the id is instead derived from the URL, folder and file name, so the same
        // download always gets the same id.
        int downloadId = NEXT_ID.getAndIncrement();
        PRDownloader.getExecutor().execute(this::download);
        return downloadId;
    }

    private void download() {
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + TEMP_SUFFIX);
        boolean keepPartial = config.isDatabaseEnabled();
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                postError(Error.other("Cannot create folder " + dir));
                return;
            }
            if (!keepPartial) {
                temp.delete();
            }
            long offset = temp.length();
            connection = connect(offset);
            int code = connection.getResponseCode();
            if (code == HTTP_RANGE_NOT_SATISFIABLE && offset > 0) {
                // The kept partial file no longer fits the remote file: start over.
                connection.disconnect();
                temp.delete();
                offset = 0;
                connection = connect(0);
                code = connection.getResponseCode();
            }
            if (code >= 400) {
                postError(Error.server(code, connection.getResponseMessage()));
                return;
            }
            boolean resumed = code == HttpURLConnection.HTTP_PARTIAL;
            if (!resumed) {
                offset = 0;
            }
            long length = contentLength(connection);
            long total = length < 0 ? -1 : offset + length;

            post(() -> {
                if (onStartOrResumeListener != null) {
                    onStartOrResumeListener.onStartOrResume();
                }
            });

            long received = offset;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp, resumed)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    received += count;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        postProgress(received, total);
                    }
                }
            }
            if (total >= 0 && received < total) {
                throw new IOException("Connection closed after " + received + " of " + total + " bytes");
            }
            postProgress(received, total);

            if (target.exists() && !target.delete()) {
                postError(Error.other("Cannot replace " + target));
                return;
            }
            if (!temp.renameTo(target)) {
                postError(Error.other("Cannot rename " + temp + " to " + target));
                return;
            }
            post(() -> {
                if (onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException e) {
            if (!keepPartial) {
                temp.delete();
            }
            postError(Error.connection(e.toString()));
        } catch (RuntimeException e) {
            postError(Error.other(e.toString()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Opens the URL, following up to MAX_REDIRECTS redirects, also between http and https. */
    private HttpURLConnection connect(long offset) throws IOException {
        URL current = new URL(url);
        for (int redirects = 0; ; redirects++) {
            String protocol = current.getProtocol();
            if (!"http".equals(protocol) && !"https".equals(protocol)) {
                throw new IOException("Unsupported URL: " + current);
            }
            HttpURLConnection connection = (HttpURLConnection) current.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("User-Agent", USER_AGENT);
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            boolean redirect = code >= 300 && code < 400 && code != HttpURLConnection.HTTP_NOT_MODIFIED;
            if (!redirect) {
                return connection;
            }
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            if (location == null) {
                throw new IOException("Redirect " + code + " without a Location header");
            }
            if (redirects >= MAX_REDIRECTS) {
                throw new IOException("Too many redirects");
            }
            current = new URL(current, location);
        }
    }

    private static long contentLength(HttpURLConnection connection) {
        String header = connection.getHeaderField("Content-Length");
        if (header == null) {
            return -1;
        }
        try {
            return Long.parseLong(header.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void postProgress(long received, long total) {
        Progress progress = new Progress(received, total);
        post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    private void postError(Error error) {
        post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }

    private void post(Runnable action) {
        mainHandler.post(action);
    }
}
