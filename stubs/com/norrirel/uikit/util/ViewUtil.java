// Stand-in for the maker's UI kit (com.norrirel.uikit): dp and background helpers under other names.
package com.norrirel.uikit.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norrirel.uikit.tool.ViewUtils;

public class ViewUtil {
    public static int dpToPx(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewUtils.setBackgroundCompat(view, drawable);
    }
}
