/*
 * On click, hands the login check two callbacks: one hides the window's snapshot mask and shows
 * the window, the other makes the mask visible.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.review.controller.ServiceLocator;

class ReplyLoginClickListener implements View.OnClickListener {
    final ReplyWindow window;
    
    ReplyLoginClickListener(ReplyWindow window) {
        this.window = window;
    }
    
    @Override
    public void onClick(View v) {
        ServiceLocator.getInstance().getUserNavigator().checkLogin(new HideReplyRunnable(this), new ShowReplyRunnable(this));
    }
}
