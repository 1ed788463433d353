// Stand-in for the maker's common library (com.vellatia.commonlibrary): screen width and dp helpers
// under other names.
package com.vellatia.commonlibrary.util;

import android.content.Context;

public class UiDimensionUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPixelByDpi(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }
}
