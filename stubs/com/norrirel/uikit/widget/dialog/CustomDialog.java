// Stand-in for the maker's UI kit (com.norrirel.uikit): the dialog that shows the caller's own
// view, under both of its naming generations (create/prepare and build/prepareDialog).
package com.norrirel.uikit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A {@link CommonDialog} whose content is a given view. prepare creates the dialog's window
 * without showing it, so the content's views can be found and wired first.
 */
public class CustomDialog extends CommonDialog {

    protected CustomDialog(Dialog dialog) {
        super(dialog);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void prepare() {
        dialog.create();
    }

    public void prepareDialog() {
        prepare();
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setView(View view) {
            return setContentView(view);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialog create() {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
            return new CustomDialog(dialog);
        }

        public CustomDialog build() {
            return create();
        }
    }
}
