/*
 * Text watcher on the reply window's input; only afterTextChanged acts, using views the window
 * exposes as fields.
 */
package com.ct.rantu.review.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the post button while the reply has text, and shows the text on the snapshot bar.
 */
class ReplyTextWatcher implements TextWatcher {
    final ReplyWindow window;

    ReplyTextWatcher(ReplyWindow window) {
        this.window = window;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // postButton is used without a null check, so the window must set it before any text
        // changes.
        window.postButton.setEnabled(s.length() >= 1);
        // The snapshot view may be absent, so it is checked before its text is set.
        if (window.snapshotTextView != null) {
            window.snapshotTextView.setText(s.toString());
        }
    }
}
