// Stand-in for the maker's common library (com.vellatia.commonlibrary): another name of TimeUtil's
// relative time.
package com.vellatia.commonlibrary.util;

public class DateFormatUtil {
    public static String formatRelativeTime(long seconds, long nowSeconds) {
        return TimeUtil.formatTime(seconds, nowSeconds);
    }
}
