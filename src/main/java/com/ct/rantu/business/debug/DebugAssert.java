/*
 * Reports impossible states: throws an AssertionError when Logger is in debug mode, and only logs
 * otherwise.
 */
package com.ct.rantu.business.debug;

import com.vellatia.commonlibrary.log.core.Logger;

/**
 * Checks of data that should never be wrong: with debug logging on, the first failure stops the
 * work; otherwise it is logged and the work goes on.
 */
public final class DebugAssert {
    private DebugAssert() {
    }

    public static void fail(String message) {
        if (Logger.isDebug()) {
            throw new AssertionError(message);
        }
        // Passing the message as the argument keeps any '%' in it from being read as a format.
        Logger.error("%s", message);
    }
}
