// Stand-in for the maker's UI kit (com.norrirel.uikit): dp helpers under other names.
package com.norrirel.uikit.util;

import android.content.Context;

import com.norrirel.uikit.tool.ViewUtils;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
