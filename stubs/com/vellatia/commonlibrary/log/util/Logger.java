// Stand-in for the maker's common library (com.vellatia.commonlibrary): another name of
// log.core.Logger.
package com.vellatia.commonlibrary.log.util;

public class Logger {
    public static void error(Throwable throwable) {
        com.vellatia.commonlibrary.log.core.Logger.error(throwable);
    }
}
