/*
 * Hides the reply window's snapshot mask, then shows the window, reaching it through the creating
 * click listener's window field.
 */
package com.ct.rantu.review.widget;

import android.view.View;

class HideReplyRunnable implements Runnable {
    final ReplyLoginClickListener outer;
    
    HideReplyRunnable(ReplyLoginClickListener outer) {
        this.outer = outer;
    }
    
    @Override
    public void run() {
        outer.window.snapshotMaskView.setVisibility(View.GONE);
        outer.window.show();
    }
}
