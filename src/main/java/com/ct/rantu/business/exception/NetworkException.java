/*
 * Unchecked exception holding an immutable int code next to its message; getCode returns that code
 * unchanged.
 */
package com.ct.rantu.business.exception;

/**
 * A request that brought back no usable answer. The code is the back end's state code when there
 * is one, else 0.
 */
public class NetworkException extends RuntimeException {
    private final int code;

    public NetworkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
