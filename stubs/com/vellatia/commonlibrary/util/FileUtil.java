// Stand-in for the maker's common library (com.vellatia.commonlibrary): file size text.
package com.vellatia.commonlibrary.util;

import java.util.Locale;

public class FileUtil {

    /** Bytes as B, KB, MB or GB (1024 each), with one decimal above B: 1572864 gives "1.5MB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return Math.max(bytes, 0) + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }
}
