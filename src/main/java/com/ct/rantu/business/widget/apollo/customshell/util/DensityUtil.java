/*
 * Multiplies by the display density and rounds to the nearest pixel: 10 dp at density 2.75 gives
 * 27.5, which becomes 28.
 */
package com.ct.rantu.business.widget.apollo.customshell.util;

import android.content.Context;

/**
 * Converting dp to pixels.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
