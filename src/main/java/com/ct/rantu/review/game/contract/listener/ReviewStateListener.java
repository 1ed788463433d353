/*
 * Callback pair a row holder calls as its view is attached to the window and detached from it.
 */
package com.ct.rantu.review.game.contract.listener;

/**
 * A list listener that also hears when a row's view is attached to or detached from the window.
 */
public interface ReviewStateListener {
    void onItemViewAttached();

    void onItemViewDetached();
}
