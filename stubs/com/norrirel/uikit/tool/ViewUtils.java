// Stand-in for the maker's UI kit (com.norrirel.uikit): view helpers (dp to pixels, backgrounds,
// touch area). The other dp/background helpers of the maker's libraries hand on to it.
package com.norrirel.uikit.tool;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;

public class ViewUtils {

    /** dp in pixels at the context's density, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Lets the parent pass touches up to the given pixels around the child on to the child. */
    public static void expandTouchArea(final View parent, final View child, final int left, final int top,
                                       final int right, final int bottom) {
        parent.post(() -> {
            Rect area = new Rect();
            child.getHitRect(area);
            area.left -= left;
            area.top -= top;
            area.right += right;
            area.bottom += bottom;
            parent.setTouchDelegate(new TouchDelegate(area, child));
        });
    }
}
