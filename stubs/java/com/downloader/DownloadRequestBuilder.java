// Stand-in for PRDownloader's DownloadRequestBuilder: the library is not served by any registry
// here. Holds where to download from and to, until build() makes the request.
package com.downloader;

public class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName, PRDownloader.getConfig());
    }
}
