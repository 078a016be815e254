// Stand-in for PRDownloader's OnStartOrResumeListener: the library is not served by any registry
// here. Called on the main thread when a download starts (or resumes a kept partial file).
package com.downloader;

public interface OnStartOrResumeListener {

    void onStartOrResume();
}
