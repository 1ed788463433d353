/*
 * Ties the reply container to the soft keyboard: a shown keyboard animates it visible, a hidden
 * one animates it away, both with the argument 350; the keyboard height is ignored.
 */
package com.ct.rantu.review.widget;

import com.ct.rantu.review.keyboard.SoftKeyboardWatcher;

class ReplyWindowKeyboardListener implements SoftKeyboardWatcher.KeyboardListener {
    final ReplyWindow window;
    
    ReplyWindowKeyboardListener(ReplyWindow window) {
        this.window = window;
    }
    
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        window.animateVisibility(window.replyContainer, true, 350);
    }

    @Override
    public void onKeyboardHidden() {
        window.animateVisibility(window.replyContainer, false, 350);
    }
}
