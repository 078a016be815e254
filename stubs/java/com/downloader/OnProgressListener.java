// Stand-in for PRDownloader's OnProgressListener: the library is not served by any registry here.
// Called on the main thread while bytes are being received.
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
