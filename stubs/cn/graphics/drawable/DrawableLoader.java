// Stand-in for the maker's graphics library (cn.graphics): another name of the tinted raw-id
// drawable loader (com.norrirel.uikit.tool.DrawableCompat).
package cn.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.norrirel.uikit.tool.DrawableCompat;

public class DrawableLoader {
    /** The drawable painted in the colour of the colour resource colorRes. */
    public static Drawable getDrawable(Context context, int resId, int colorRes) {
        return DrawableCompat.getTintDrawable(context, resId, colorRes);
    }
}
