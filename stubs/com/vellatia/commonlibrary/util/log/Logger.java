// Stand-in for the maker's common library (com.vellatia.commonlibrary): another name of
// log.core.Logger; error() and warn() without a message log the place they are called from.
package com.vellatia.commonlibrary.util.log;

public class Logger {
    public static void e(String message, Object... args) {
        com.vellatia.commonlibrary.log.core.Logger.error(message, args);
    }

    public static void error(Throwable throwable) {
        com.vellatia.commonlibrary.log.core.Logger.error(throwable);
    }

    public static void printStackTrace(Throwable throwable) {
        com.vellatia.commonlibrary.log.core.Logger.error(throwable);
    }

    public static void error() {
        com.vellatia.commonlibrary.log.core.Logger.error("error at %s", caller());
    }

    public static void warn() {
        com.vellatia.commonlibrary.log.core.Logger.warn("warning at %s", caller());
    }

    private static StackTraceElement caller() {
        return new Throwable().getStackTrace()[2];
    }
}
