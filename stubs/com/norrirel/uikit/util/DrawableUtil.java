// Stand-in for the maker's UI kit (com.norrirel.uikit): another name of the raw-id drawable loader
// (tool.DrawableCompat).
package com.norrirel.uikit.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.norrirel.uikit.tool.DrawableCompat;

public class DrawableUtil {
    public static Drawable getDrawable(Context context, int resId) {
        return DrawableCompat.getDrawable(context, resId);
    }
}
