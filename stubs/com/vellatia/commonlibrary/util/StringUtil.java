// Stand-in for the maker's common library (com.vellatia.commonlibrary): string helpers.
package com.vellatia.commonlibrary.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The text without leading and trailing white space; null stays null. */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }
}
