/*
 * Central drawable lookups. Raw ids go through the UI kit's DrawableCompat, and other ids through
 * its context-based variant. A tinted variant wraps the result in a private drawable that repaints
 * the drawn pixels with one color. That works for icons that ignore color filters.
 */
package com.ct.rantu.libraries.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.norrirel.uikit.tool.DrawableCompat;

/**
 * Drawables by id, loaded by the UI kit's loader: a raw id is drawn by the registered icon provider
 * that knows it, else read as an image, and any other id is a resource.
 */
public class DrawableUtil {
    protected DrawableUtil() {
    }

    /** The registered provider's icon for a raw id, or else the raw resource's image. */
    public static Drawable getDrawable(int rawId) {
        // The provider-or-raw-image choice is made inside DrawableCompat; this method only
        // forwards to it.
        return DrawableCompat.getDrawable(rawId);
    }

    /**
     * The same as getDrawable(int), under another name for its callers.
     */
    public static Drawable loadRaw(int rawId) {
        return getDrawable(rawId);
    }

    public static Drawable getDrawable(Context context, int id) {
        return DrawableCompat.getDrawable(context, id);
    }

    /** The drawable for the id painted over in the color resource. */
    public static Drawable getTintedDrawable(Context context, int id, int colorRes) {
        Drawable drawable = getDrawable(context, id);
        // A null from the lookup stays null instead of being wrapped.
        return drawable == null ? null : new TintedDrawable(drawable, ContextCompat.getColor(context, colorRes));
    }

    /** Draws its drawable, then its color over the drawn pixels (icons ignore color filters). */
    private static final class TintedDrawable extends Drawable {
        private final Drawable drawable;
        private final int color;

        TintedDrawable(Drawable drawable, int color) {
            this.drawable = drawable;
            this.color = color;
        }

        @Override
        public void draw(Canvas canvas) {
            // The inner drawable gets this drawable's bounds on each draw, so resizing the wrapper
            // needs no extra hook.
            drawable.setBounds(getBounds());
            // The offscreen layer keeps SRC_IN limited to the icon's pixels; drawn straight onto
            // the canvas, the color would also fill whatever was already under the bounds.
            int saved = canvas.saveLayer(new RectF(getBounds()), null, Canvas.ALL_SAVE_FLAG);
            drawable.draw(canvas);
            // SRC_IN keeps the inner drawable's alpha and replaces its color, so transparent areas
            // stay transparent.
            canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
            canvas.restoreToCount(saved);
        }

        @Override
        public int getIntrinsicWidth() {
            return drawable.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return drawable.getIntrinsicHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and color filter are handed to the inner drawable, which applies them before
            // the tint is painted over it.
            drawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            drawable.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the tinted icon may have transparent pixels.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
