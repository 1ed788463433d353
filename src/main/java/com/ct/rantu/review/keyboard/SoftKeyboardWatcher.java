/*
 * Infers soft keyboard visibility from layout changes: each global layout measures how much of the
 * root window lies outside the visible display frame, and when that gap crosses 15% of the window
 * height the shown flag flips and listeners are told. Only transitions notify, so repeated layouts
 * in one state are silent. The constructor registers the watcher, so it listens as soon as it is
 * built.
 */
package com.ct.rantu.review.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 软键盘监测工具类(基于OnGlobalLayoutListener 检测，可改进)
 * 构造时 对rootView添加了globalLayout监听
 **/

public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;

    /**
     * Current guess that each layout is compared against; only changes of it are reported.
     */
    private boolean keyboardShown;

    /**
     * Last height reported on show; it is not reset on hide.
     */
    private int keyboardHeight;

    private final List<KeyboardListener> listeners = new LinkedList<KeyboardListener>();

    public SoftKeyboardWatcher(final View view, boolean isShown) {
        rootView = view;
        keyboardShown = isShown;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public SoftKeyboardWatcher(final View view){
        this(view, false);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        final int screenHeight = rootView.getRootView().getHeight();

        // Gap between full root height and visible frame height; e.g. root 2000 and visible 1200
        // give 800, above the 300 threshold, so the keyboard is reported shown with height 800.
        final int heightDifference = screenHeight - (r.bottom - r.top);

        // A gap of exactly 15% matches neither branch and leaves the state unchanged.
        if (!keyboardShown && (heightDifference > (screenHeight * 0.15))) {
            keyboardShown = true;
            notifyKeyboardShown(heightDifference);
        } else if (keyboardShown && heightDifference < (screenHeight * 0.15)) {
            keyboardShown = false;
            notifyKeyboardHidden();
        }
    }

    /**
     * Changes the state without notifying; the next layout is compared against this value.
     */
    public void setKeyboardShown(boolean shown) {
        this.keyboardShown = shown;
    }

    /**
     * Returns <code>true</code> when keyboard is shown, <code>false</code> otherwise.
     *
     * @return <code>true</code> when keyboard is shown, <code>false</code> otherwise.
     */
    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * Adds keyboard listener.
     *
     * @param listener {@link KeyboardListener}
     */
    public void addListener(final KeyboardListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes keyboard listener.
     *
     * @param listener {@link KeyboardListener}
     */
    public void removeListener(final KeyboardListener listener) {
        listeners.remove(listener);
    }

    private void notifyKeyboardShown(int h) {
        this.keyboardHeight = h;
        for (final KeyboardListener listener : listeners) {
            // Null entries added to the list are skipped rather than called.
            if (listener != null) {
                listener.onKeyboardShown(h);
            }
        }
    }

    private void notifyKeyboardHidden() {
        for (final KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    /**
     * KeyboardListener for monitoring keyboard events.
     */
    public interface KeyboardListener {
        /**
         * Called when keyboard is shown.
         */
        void onKeyboardShown(int height);

        /**
         * Called when keyboard is hidden.
         */
        void onKeyboardHidden();
    }

}
