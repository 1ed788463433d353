/*
 * Static holder whose create forwards to DialogFactory, so every page gets the same kind of
 * loading dialog, a new one for each call.
 */
package com.ct.rantu.libraries.uikit.loading;

import android.app.Activity;

import com.ct.rantu.libraries.uikit.dialog.DialogFactory;
import com.norrirel.uikit.widget.dialog.LoadingDialog;

/**
 * Another name of {@link DialogFactory#createLoadingDialog(Activity)}.
 */
public final class LoadingDialogHelper {
    private LoadingDialogHelper() {
    }

    public static LoadingDialog create(Activity activity) {
        return DialogFactory.createLoadingDialog(activity);
    }
}
