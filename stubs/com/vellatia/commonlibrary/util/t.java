// Stand-in for the maker's common library (com.vellatia.commonlibrary): the obfuscated name of
// TimeUtil.format.
package com.vellatia.commonlibrary.util;

public class t {
    public static String a(long millis, String pattern) {
        return TimeUtil.format(millis, pattern);
    }
}
