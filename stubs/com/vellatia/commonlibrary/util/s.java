// Stand-in for the maker's common library (com.vellatia.commonlibrary): the obfuscated name of
// StringUtil.isEmpty.
package com.vellatia.commonlibrary.util;

public class s {
    public static boolean n(String text) {
        return StringUtil.isEmpty(text);
    }
}
