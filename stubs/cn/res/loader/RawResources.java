// Stand-in for the maker's resource library (cn.res): another name of the raw-id drawable loader
// (com.norrirel.uikit.tool.DrawableCompat), with the application's resources.
package cn.res.loader;

import android.graphics.drawable.Drawable;

import com.norrirel.uikit.tool.DrawableCompat;

public class RawResources {
    public static Drawable getDrawable(int resId) {
        return DrawableCompat.getDrawable(resId);
    }
}
