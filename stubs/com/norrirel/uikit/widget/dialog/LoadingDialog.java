// Stand-in for the maker's UI kit (com.norrirel.uikit): the dialog that shows a progress wheel
// while work runs.
package com.norrirel.uikit.widget.dialog;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A {@link CustomDialog} showing a progress wheel; it cannot be cancelled by the user.
 */
public class LoadingDialog extends CustomDialog {

    public LoadingDialog(Context context) {
        super(new Builder(context).setContentView(new ProgressBar(context)).setCancelable(false).create().dialog);
    }

    public void show() {
        showDialog();
    }
}
