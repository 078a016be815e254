/*
 * Wraps any exception as an ApplicationException of the given type, passing on only its message
 * and not the exception itself as a cause.
 */
package com.sollerel.exception;

public class ExceptionBuilder {

    public static ApplicationException builderException(Exception exception,ApplicationException.Type type){
        ApplicationException applicationException = new ApplicationException(exception.getMessage());
        applicationException.setType(type);
        return applicationException;
    }
}
