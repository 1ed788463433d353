// Stand-in for the maker's UI kit (com.norrirel.uikit): another name of AppToast.
package com.norrirel.uikit.widget.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static Toast makeText(Context context, String text, int duration) {
        return AppToast.makeText(context, text, duration);
    }
}
