// Stand-in for the maker's common library (com.vellatia.commonlibrary): the logger, writing to
// android.util.Log. The library's other loggers hand on to it.
package com.vellatia.commonlibrary.log.core;

import android.util.Log;

/**
 * Debug and error lines under one tag; a message with arguments is formatted first.
 */
public class Logger {
    static final String TAG = "vellatia";

    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(Throwable throwable) {
        Log.d(TAG, String.valueOf(throwable), throwable);
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 || message == null ? String.valueOf(message) : String.format(message, args);
    }
}
