/*
 * A click only clears the reply window's content; it does not dismiss or hide the window here.
 */
package com.ct.rantu.review.widget;

import android.view.View;

class ReplyWindowCloseListener implements View.OnClickListener {
    final ReplyWindow window;

    ReplyWindowCloseListener(ReplyWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.clearContent();
    }
}
