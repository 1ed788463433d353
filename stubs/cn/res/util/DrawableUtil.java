// Stand-in for the maker's resource library (cn.res): another name of the raw-id drawable loader
// (com.norrirel.uikit.tool.DrawableCompat), plain and tinted.
package cn.res.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.norrirel.uikit.tool.DrawableCompat;

public class DrawableUtil {
    public static Drawable getDrawable(int resId) {
        return DrawableCompat.getDrawable(resId);
    }

    /** The drawable painted in the colour of the colour resource colorRes. */
    public static Drawable getTintDrawable(Context context, int resId, int colorRes) {
        return DrawableCompat.getTintDrawable(context, resId, colorRes);
    }
}
