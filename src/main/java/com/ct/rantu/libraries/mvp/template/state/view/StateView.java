/*
 * Lets a presenter switch a page to loading or empty, and fetch the view used for a given state.
 */
package com.ct.rantu.libraries.mvp.template.state.view;

/**
 * A view that shows either its content or the view of a state: loading, error, empty.
 */
public interface StateView {
    void showLoading();

    void showEmptyState();

    StateItemView getStateItemView(int state);

    interface OnRetryListener {
        void onRetry();
    }
}
