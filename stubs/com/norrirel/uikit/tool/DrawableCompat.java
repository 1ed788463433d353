// Stand-in for the maker's UI kit (com.norrirel.uikit): loads a drawable by resource id, raw icons
// included. The other loaders of the maker's libraries (util.DrawableUtil, util.DrawableUtils,
// util.DrawableLoader, cn.res.*, cn.graphics.*, cn.elravo.svg.SvgDrawables) hand on to it.
package com.norrirel.uikit.tool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ct.rantu.libraries.vector.VectorRegistry;
import com.vellatia.commonlibrary.util.CommonUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * A raw id is first asked of the registered icon providers; otherwise a raw resource is decoded as
 * an image (null when it is none), and any other resource is loaded as a drawable.
 */
public class DrawableCompat {

    public static Drawable getDrawable(Context context, int resId) {
        Drawable icon = VectorRegistry.getDrawable(resId);
        if (icon != null) {
            return icon;
        }
        Resources resources = context.getResources();
        if (!"raw".equals(resources.getResourceTypeName(resId))) {
            return resources.getDrawable(resId, context.getTheme());
        }
        try (InputStream in = resources.openRawResource(resId)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDrawable(resources, bitmap);
        } catch (IOException e) {
            return null;
        }
    }

    /** The same, loaded with the application's resources. */
    public static Drawable getDrawable(int resId) {
        return getDrawable(CommonUtil.getApplication(), resId);
    }

    /** The drawable painted in the colour of the colour resource colorRes. */
    public static Drawable getTintDrawable(Context context, int resId, int colorRes) {
        Drawable drawable = getDrawable(context, resId);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(colorRes, context.getTheme()),
                    PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }
}
