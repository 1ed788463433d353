// Stand-in for the maker's UI kit (com.norrirel.uikit): screen, dp and background helpers under
// other names.
package com.norrirel.uikit.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewUtils {
    public static Point getScreenSize(Context context) {
        return ScreenUtil.getScreenSize(context);
    }

    public static int dpToPx(Context context, float dp) {
        return com.norrirel.uikit.tool.ViewUtils.dpToPx(context, dp);
    }

    public static void setBackground(View view, Drawable drawable) {
        com.norrirel.uikit.tool.ViewUtils.setBackgroundCompat(view, drawable);
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        com.norrirel.uikit.tool.ViewUtils.setBackgroundCompat(view, drawable);
    }
}
