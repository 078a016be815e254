// Stand-in for PRDownloader's PRDownloader entry point: the library is not served by any registry
// here. Downloads run on a small pool of background threads (see DownloadRequest).
package com.downloader;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PRDownloader {

    private static final int THREAD_COUNT = 3;

    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static ExecutorService executor;

    private PRDownloader() {
    }

    /** Uses the default configuration. The context is not needed by plain HTTP downloads. */
    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    /** Starts describing a download of url into the file dirPath/fileName. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static PRDownloaderConfig getConfig() {
        return config;
    }

    static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(THREAD_COUNT);
        }
        return executor;
    }
}
