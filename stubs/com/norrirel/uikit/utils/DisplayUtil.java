// Stand-in for the maker's UI kit (com.norrirel.uikit): the dp helper in the older utils package.
package com.norrirel.uikit.utils;

import android.content.Context;

import com.norrirel.uikit.tool.ViewUtils;

public class DisplayUtil {
    public static int dpToPx(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
