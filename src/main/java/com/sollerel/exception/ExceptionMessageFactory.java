package com.sollerel.exception;

/**
 * Factory used to create error messages from just exceptions.
 */
public class ExceptionMessageFactory {

    /**
     * Creates a String representing an error message.
     *
     * @param exception An exception used as a condition to retrieve the correct error message.
     * @return {@link String} an error message.
     */
    public String getMessage(ApplicationException exception) {
        // NO_INTERNET and NO_DATA fall through to default, so every type currently yields the same
        // generic text.
        switch (exception.getType()) {
            case NO_INTERNET:
            case NO_DATA:
            default:
                return "There was an application error";
        }
    }

}
