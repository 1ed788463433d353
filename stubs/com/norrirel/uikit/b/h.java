// Stand-in for the maker's UI kit (com.norrirel.uikit): the obfuscated name of the view helpers
// (a: set background, b: screen size, c: dp to pixels).
package com.norrirel.uikit.b;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.util.ScreenUtil;

public class h {
    public static void a(View view, Drawable drawable) {
        ViewUtils.setBackgroundCompat(view, drawable);
    }

    public static Point b(Context context) {
        return ScreenUtil.getScreenSize(context);
    }

    public static int c(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
