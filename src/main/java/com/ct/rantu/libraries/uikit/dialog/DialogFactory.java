/*
 * Static holder for the pages' loading dialog. Each call gives a new dialog, and the private
 * constructor keeps the class from being instantiated.
 */
package com.ct.rantu.libraries.uikit.dialog;

import android.app.Activity;

import com.norrirel.uikit.widget.dialog.LoadingDialog;

/**
 * The dialogs the pages open while work runs.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** A progress dialog over the activity that the user cannot cancel; shown by the caller. */
    public static LoadingDialog createLoadingDialog(Activity activity) {
        return new LoadingDialog(activity);
    }
}
