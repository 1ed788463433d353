// Stand-in for the maker's common library (com.vellatia.commonlibrary): the obfuscated name of
// log.core.Logger (a: error, c: debug).
package com.vellatia.commonlibrary.e.b;

import com.vellatia.commonlibrary.log.core.Logger;

public class a {
    public static void a(Throwable throwable) {
        Logger.error(throwable);
    }

    public static void c(String message, Object... args) {
        Logger.debug(message, args);
    }
}
