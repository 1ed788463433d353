/*
 * Detects the soft keyboard by watching the root view's layout. The constructor registers the
 * helper as a global layout listener, and each layout pass compares the visible window frame with
 * the root height. A keyboardOpen flag makes each opening or closing notify listeners only once.
 */
package com.ct.rantu.review.reply;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public final class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;

    /**
     * Public and mutable, so callers add listeners directly; null entries are skipped when
     * notifying.
     */
    public final List<SoftKeyboardStateListener> listeners = new LinkedList<>();

    private boolean keyboardOpen;
    private int keyboardHeight;

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    public SoftKeyboardStateHelper(View activityRootView) {
        rootView = activityRootView;
        keyboardOpen = false;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        for (SoftKeyboardStateListener listener : this.listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        }
    }

    private void notifyOnSoftKeyboardClosed() {
        for (SoftKeyboardStateListener listener : this.listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rootView.getRootView().getHeight();
        int i = height - (rect.bottom - rect.top);
        // 被遮挡高度超过根视图高度的15%时视为软键盘弹出
        if (!keyboardOpen && ((double) i) > ((double) height) * 0.15d) {
            keyboardOpen = true;
            notifyOnSoftKeyboardOpened(i);
        } else if (keyboardOpen && ((double) i) < ((double) height) * 0.15d) {
            keyboardOpen = false;
            notifyOnSoftKeyboardClosed();
        }
    }
}
