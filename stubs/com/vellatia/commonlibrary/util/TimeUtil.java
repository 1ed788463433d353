// Stand-in for the maker's common library (com.vellatia.commonlibrary): time texts. The other
// time helpers (DateFormatUtil, t) hand on to it.
package com.vellatia.commonlibrary.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Relative times take seconds: under a minute "刚刚", then minutes, hours and days ago up to a
 * week, then the date ("MM-dd" in the current year, else "yyyy-MM-dd").
 */
public class TimeUtil {

    public static String formatTime(long seconds, long nowSeconds) {
        long ago = Math.max(0, nowSeconds - seconds);
        if (ago < 60) {
            return "刚刚";
        }
        if (ago < 3600) {
            return ago / 60 + "分钟前";
        }
        if (ago < 86400) {
            return ago / 3600 + "小时前";
        }
        if (ago < 7 * 86400) {
            return ago / 86400 + "天前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowSeconds * 1000);
        return format(seconds * 1000, then.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd");
    }

    public static String getRelativeTime(long seconds, long nowSeconds) {
        return formatTime(seconds, nowSeconds);
    }

    public static String formatRelativeTime(long seconds, long nowSeconds) {
        return formatTime(seconds, nowSeconds);
    }

    /** The time in milliseconds, in the pattern of SimpleDateFormat. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
