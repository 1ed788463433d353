// Stand-in for the maker's UI kit (com.norrirel.uikit): dp and soft-keyboard helpers under other
// names.
package com.norrirel.uikit.util;

import android.content.Context;
import android.os.IBinder;

import com.norrirel.uikit.tool.ViewUtils;

public class UiUtil {
    public static int dpToPx(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static void hideSoftInput(Context context, IBinder windowToken) {
        KeyboardUtils.hideKeyboard(context, windowToken);
    }

    /** Shows the keyboard for the focused view of the activity the context is. */
    public static void showSoftInput(Context context) {
        KeyboardUtils.showKeyboard(context, null);
    }
}
