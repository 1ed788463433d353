// Stand-in for the maker's UI kit (com.norrirel.uikit): the screen size; the other screen-size
// helpers hand on to it.
package com.norrirel.uikit.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.norrirel.uikit.tool.ViewUtils;

public class ScreenUtil {

    /** Width and height of the display in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dpToPx(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
