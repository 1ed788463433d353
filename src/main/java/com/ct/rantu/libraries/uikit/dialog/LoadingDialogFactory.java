/*
 * Static holder whose create forwards to DialogFactory, so every caller gets the same kind of
 * loading dialog, a new one per call.
 */
package com.ct.rantu.libraries.uikit.dialog;

import android.app.Activity;

import com.norrirel.uikit.widget.dialog.LoadingDialog;

/**
 * Another name of {@link DialogFactory#createLoadingDialog(Activity)}.
 */
public final class LoadingDialogFactory {
    private LoadingDialogFactory() {
    }

    public static LoadingDialog create(Activity activity) {
        return DialogFactory.createLoadingDialog(activity);
    }
}
