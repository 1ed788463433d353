// Stand-in for the maker's MVP library (com.norrirel.mvp): the container that shows its content or a
// loading / error page in its place.
package com.norrirel.mvp.view.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds the content as its children; showLoading and showError hide them behind a progress wheel
 * or a message, showContent brings them back.
 */
public class StateView extends FrameLayout {
    private final ProgressBar loadingView;
    private final TextView errorView;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        errorView = new TextView(context);
        errorView.setGravity(Gravity.CENTER);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showError(String message) {
        errorView.setText(message);
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == errorView;
            child.setVisibility(stateView == null ? (isState ? GONE : VISIBLE) : (child == stateView ? VISIBLE : GONE));
        }
    }
}
