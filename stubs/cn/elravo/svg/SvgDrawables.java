// Stand-in for the maker's SVG icon library (cn.elravo.svg): another name of the raw-id drawable
// loader (com.norrirel.uikit.tool.DrawableCompat), with the application's resources.
package cn.elravo.svg;

import android.graphics.drawable.Drawable;

import com.norrirel.uikit.tool.DrawableCompat;

public class SvgDrawables {
    public static Drawable getDrawable(int resId) {
        return DrawableCompat.getDrawable(resId);
    }
}
