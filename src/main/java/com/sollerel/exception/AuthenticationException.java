/*
 * Unchecked exception that carries an integer error code and an optional payload object.
 * Constructors that take only a message, a cause or nothing set the code to Type.LOGOUT's value
 * (401). The int constructors store whatever code they are given, without checking it against
 * Type. Type maps ErrorCode values to named cases, and getType turns a stored code back into a
 * case, falling back to LOGOUT.
 */
package com.sollerel.exception;

/**
 * Thrown when the user is not authenticated; carries an error code.
 */
public class AuthenticationException extends RuntimeException {

    private final int errorCode;
    /**
     * Set only by the two-argument int constructor; null otherwise.
     */
    private Object object;

    public AuthenticationException() {
        super();
        errorCode = Type.LOGOUT.getErrorCode();
    }

    /**
     * Constructor with parameters.
     */
    public AuthenticationException(final String message) {
        super(message);
        errorCode = Type.LOGOUT.getErrorCode();
    }

    public AuthenticationException(final String message,
                                   final Throwable throwable) {
        super(message, throwable);
        errorCode = Type.LOGOUT.getErrorCode();
    }

    public AuthenticationException(final Throwable throwable) {
        super(throwable);
        errorCode = Type.LOGOUT.getErrorCode();
    }

    /**
     * The code is stored unchecked, so a value such as 412 is kept here even though Type has no
     * case for it.
     */
    public AuthenticationException(int errorCode){
        super();
        this.errorCode=errorCode;
    }
    public AuthenticationException(int errorCode,Object object) {
        super();
        this.errorCode=errorCode;
        this.object=object;
    }
    public int getErrorCode(){
        return errorCode;
    }
    public Object getErrorObject(){
        return object;
    }



    public enum Type {

        LOGOUT(ErrorCode.LOGOUT),
        REQUIRED_SIGN_UP(ErrorCode.REQUIRED_SIGN_UP);

        private final int errorCode;

        Type(int type){
            errorCode=type;
        }

        public int getErrorCode(){
            return errorCode;
        }

        /**
         * LOGOUT and REQUIRED_SIGN_UP are matched, and any other value falls back to LOGOUT.
         */
        public static Type getType(int errorCode){
            // Example: 406 returns REQUIRED_SIGN_UP, while 412 (ErrorCode.OTP_VERIFICATION)
            // matches no case and returns LOGOUT.
            switch (errorCode){
                case ErrorCode.LOGOUT:
                    return LOGOUT;
                case ErrorCode.REQUIRED_SIGN_UP:
                    return REQUIRED_SIGN_UP;
            }
            return LOGOUT;
        }
    }
}
