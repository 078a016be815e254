// Stand-in for PRDownloader's OnDownloadListener: the library is not served by any registry here.
// Called on the main thread when a download has finished or failed.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
