// Stand-in for the maker's common library (com.vellatia.commonlibrary): dp to pixels at the
// context's density, rounded.
package com.vellatia.commonlibrary.util;

import android.content.Context;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
