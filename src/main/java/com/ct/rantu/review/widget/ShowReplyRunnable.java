/*
 * Makes the reply window's snapshot mask visible, reaching the window through the click listener
 * that created this runnable.
 */
package com.ct.rantu.review.widget;

import android.view.View;

class ShowReplyRunnable implements Runnable {
    final ReplyLoginClickListener outer;
    
    ShowReplyRunnable(ReplyLoginClickListener outer) {
        this.outer = outer;
    }
    
    @Override
    public void run() {
        outer.window.snapshotMaskView.setVisibility(View.VISIBLE);
    }
}
