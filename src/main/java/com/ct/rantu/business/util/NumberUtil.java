/*
 * Stateless helpers; formatNumber is only another name for formatCount.
 */
package com.ct.rantu.business.util;

import android.text.Html;
import android.text.TextUtils;

/**
 * Counts and texts as the pages show them: counts from ten thousand on in 万 with one decimal.
 */
public class NumberUtil {
    private static final int WAN = 10000;

    protected NumberUtil() {
    }

    public static String formatCount(int count) {
        if (count < WAN) {
            // Below 10000 the count prints as it is, and a negative one prints as 0.
            return String.valueOf(Math.max(count, 0));
        }
        // Truncates to tenths of 万, it does not round: 12345 / 1000 = 12 tenths gives "1.2万", and
        // 20999 gives 20 tenths, shown as "2万" because a zero tenth is dropped.
        int tenths = count / (WAN / 10);
        return tenths % 10 == 0 ? (tenths / 10) + "万" : (tenths / 10) + "." + (tenths % 10) + "万";
    }

    public static String formatNumber(int count) {
        return formatCount(count);
    }

    /** A description as the server writes it, with its line breaks and simple markup. */
    public static CharSequence formatDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            return "";
        }
        // Trimming first keeps leading or trailing line breaks from becoming <br>. Newlines are
        // turned into <br> because HTML parsing otherwise treats them as plain whitespace.
        return Html.fromHtml(description.trim().replace("\n", "<br>"));
    }
}
