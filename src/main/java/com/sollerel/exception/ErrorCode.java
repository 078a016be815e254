/*
 * Integer codes for authentication outcomes; 401, 406 and 412 are HTTP status numbers.
 */
package com.sollerel.exception;

public class ErrorCode {

    public static final int LOGOUT = 401;
    public static final int REQUIRED_SIGN_UP = 406;
    public static final int OTP_VERIFICATION =412;
}
