/*
 * Adds no state of its own: the code and message go straight to NetworkException, whose getCode
 * gives the code back.
 */
package com.ct.rantu.business.error;

import com.ct.rantu.business.exception.NetworkException;

/**
 * The back end answered with a state other than success; code and message are the state's. It
 * is a NetworkException too, so the handlers that look for either see the code.
 */
public class ApiException extends NetworkException {

    public ApiException(int code, String message) {
        super(code, message);
    }
}
