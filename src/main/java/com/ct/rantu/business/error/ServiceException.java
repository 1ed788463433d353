/*
 * Unchecked failure carrying only a message, with no state code.
 */
package com.ct.rantu.business.error;

/**
 * A request that could not be made: the service it needs is not registered.
 */
public class ServiceException extends RuntimeException {

    public ServiceException(String message) {
        super(message);
    }
}
