// Stand-in for the maker's common library (com.vellatia.commonlibrary): logs a caught exception.
package com.vellatia.commonlibrary.util.log;

public class ExceptionLogger {
    public static void log(Throwable throwable) {
        com.vellatia.commonlibrary.log.core.Logger.error(throwable);
    }
}
