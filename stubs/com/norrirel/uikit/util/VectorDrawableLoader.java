// Stand-in for the maker's UI kit (com.norrirel.uikit): loads an animated vector icon by name.
package com.norrirel.uikit.util;

import android.content.Context;
import android.content.res.Resources;

import com.norrirel.uikit.graphics.vector.VectorAnimDrawable;
import com.norrirel.uikit.tool.DrawableCompat;

/**
 * The icon named is looked up among the raw resources, then the drawables, of the context's
 * package; its vector data starts empty. An unknown name gives an icon with nothing to draw.
 */
public class VectorDrawableLoader {
    public static VectorAnimDrawable load(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            id = resources.getIdentifier(name, "drawable", context.getPackageName());
        }
        return new VectorAnimDrawable(id == 0 ? null : DrawableCompat.getDrawable(context, id));
    }
}
