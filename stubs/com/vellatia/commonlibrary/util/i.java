// Stand-in for the maker's common library (com.vellatia.commonlibrary): the obfuscated name of
// FileUtil.formatSize.
package com.vellatia.commonlibrary.util;

public class i {
    public static String a(long bytes) {
        return FileUtil.formatSize(bytes);
    }
}
