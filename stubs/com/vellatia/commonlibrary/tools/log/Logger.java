// Stand-in for the maker's common library (com.vellatia.commonlibrary): another name of
// log.core.Logger.
package com.vellatia.commonlibrary.tools.log;

public class Logger {
    public static void debug(String message, Object... args) {
        com.vellatia.commonlibrary.log.core.Logger.debug(message, args);
    }
}
