package com.sollerel.exception;

/**
 * Raised when the server answers with a failure code; the message is the server's own message.
 */
public class ServerException extends RuntimeException {

    public ServerException(final String message) {
        super(message);
    }
}
