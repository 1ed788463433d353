// Stand-in for the maker's common library (com.vellatia.commonlibrary): another name of
// log.core.Logger.
package com.vellatia.commonlibrary.debug.log;

public class Logger {
    public static void debug(String message, Object... args) {
        com.vellatia.commonlibrary.log.core.Logger.debug(message, args);
    }

    public static void error(Throwable throwable) {
        com.vellatia.commonlibrary.log.core.Logger.error(throwable);
    }
}
