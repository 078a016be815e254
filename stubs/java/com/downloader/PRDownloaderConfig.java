// Stand-in for PRDownloader's PRDownloaderConfig: the library is not served by any registry here.
// With the "database" enabled, a failed download keeps its partial file and the next download of
// the same file resumes it with an HTTP Range request; otherwise every download starts afresh.
package com.downloader;

public class PRDownloaderConfig {

    private final boolean databaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        this.databaseEnabled = builder.databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    boolean isDatabaseEnabled() {
        return databaseEnabled;
    }

    public static class Builder {

        private boolean databaseEnabled = false;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
