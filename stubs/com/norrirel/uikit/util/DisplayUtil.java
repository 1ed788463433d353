// Stand-in for the maker's UI kit (com.norrirel.uikit): screen size and dp helpers under other names.
package com.norrirel.uikit.util;

import android.content.Context;
import android.graphics.Point;

import com.norrirel.uikit.tool.ViewUtils;

public class DisplayUtil {
    public static Point getScreenSize(Context context) {
        return ScreenUtil.getScreenSize(context);
    }

    public static int dp2px(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
