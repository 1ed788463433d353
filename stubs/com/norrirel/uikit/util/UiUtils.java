// Stand-in for the maker's UI kit (com.norrirel.uikit): dp and soft-keyboard helpers under other
// names.
package com.norrirel.uikit.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;

import com.norrirel.uikit.tool.ViewUtils;

public class UiUtils {
    public static int dpToPx(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        KeyboardUtils.hideKeyboard(context, windowToken);
    }

    /** Hides the keyboard from the activity's focused view, if it has one. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            KeyboardUtils.hideKeyboard(activity, focus.getWindowToken());
        }
    }
}
