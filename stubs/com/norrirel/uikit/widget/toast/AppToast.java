// Stand-in for the maker's UI kit (com.norrirel.uikit): the app's toast. CustomToast, ToastHelper
// and NGToast are its other names.
package com.norrirel.uikit.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A platform Toast of the text for the duration (0 short, 1 long).
 */
public class AppToast {
    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast make(Context context, String text, int duration) {
        return makeText(context, text, duration);
    }
}
