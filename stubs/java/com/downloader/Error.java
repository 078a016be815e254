// Stand-in for PRDownloader's Error: the library is not served by any registry here.
// Says why a download failed: the server answered with an error status, or the transfer itself
// (connection, stream or file) failed.
package com.downloader;

public class Error {

    private final boolean serverError;
    private final boolean connectionError;
    private final int responseCode;
    private final String message;

    private Error(boolean serverError, boolean connectionError, int responseCode, String message) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.responseCode = responseCode;
        this.message = message;
    }

    static Error server(int responseCode, String message) {
        return new Error(true, false, responseCode, message);
    }

    static Error connection(String message) {
        return new Error(false, true, 0, message);
    }

    static Error other(String message) {
        return new Error(false, false, 0, message);
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    @Override
    public String toString() {
        return "Error{serverError=" + serverError
                + ", connectionError=" + connectionError
                + (serverError ? ", responseCode=" + responseCode : "")
                + ", message=" + message + "}";
    }
}
