/*
 * Stateless text formatting for counts and for durations.
 */
package com.ct.rantu.business.util;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Counts with thousands separators, counts in 万 and play times in Chinese.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatThousands(int count) {
        // Negative counts print as 0. Locale.US fixes the grouping separator as a comma, e.g.
        // 1234567 gives "1,234,567" whatever the device locale.
        return NumberFormat.getIntegerInstance(Locale.US).format(Math.max(count, 0));
    }

    public static String formatWanCount(int count) {
        return NumberUtil.formatCount(count);
    }

    /** A play time in minutes as hours and minutes, e.g. 2小时10分钟. */
    public static String formatDurationChinese(long minutes) {
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours == 0) {
            return rest + "分钟";
        }
        // Traces: 130 minutes gives hours 2 and rest 10, so "2小时10分钟"; 120 gives "2小时"; 45 gives
        // "45分钟".
        return rest == 0 ? hours + "小时" : hours + "小时" + rest + "分钟";
    }
}
