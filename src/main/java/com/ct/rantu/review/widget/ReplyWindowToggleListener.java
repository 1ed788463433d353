/*
 * Shows the reply window on click only when there is no snapshot mask or it is GONE; a visible or
 * invisible mask blocks it.
 */
package com.ct.rantu.review.widget;

import android.view.View;

class ReplyWindowToggleListener implements View.OnClickListener {
    final ReplyWindow window;
    
    ReplyWindowToggleListener(ReplyWindow window) {
        this.window = window;
    }
    
    @Override
    public void onClick(View v) {
        if (window.snapshotMaskView == null || window.snapshotMaskView.getVisibility() == View.GONE) {
            window.show();
        }
    }
}
