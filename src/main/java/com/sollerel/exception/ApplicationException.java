package com.sollerel.exception;

/**
 * Application-side failure (validation, no internet, no data) whose message is shown to the user
 * as is.
 */
public class ApplicationException extends RuntimeException {

    /**
     * Null until setType is called.
     */
    private Type type;

    public ApplicationException(final String message) {
        super(message);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * The kind of application failure, read by ExceptionMessageFactory.
     */
    public enum Type {
        NO_INTERNET,
        NO_DATA
    }
}
