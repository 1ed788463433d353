// Stand-in for the maker's UI kit (com.norrirel.uikit): whether the soft keyboard is up.
package com.norrirel.uikit.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class InputMethodUtil {

    /** True when the visible part of the window ends more than a quarter of its height above its bottom. */
    public static boolean isSoftInputShown(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return root.getHeight() - visible.bottom > root.getHeight() / 4;
    }
}
