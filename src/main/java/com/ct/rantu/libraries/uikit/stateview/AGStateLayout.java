/*
 * A FrameLayout whose own children are the content and whose extra children are state views,
 * created lazily and kept in a SparseArray keyed by StateType. setViewState records the state,
 * makes sure its view exists, then shows either the content children or that one state view and
 * hides everything else. The error view's click runs the stored retry action, which either kind of
 * listener can set, the later call winning. The many show methods are aliases that all end in
 * setViewState.
 */
package com.ct.rantu.libraries.uikit.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.state.view.StateItemView;
import com.ct.rantu.libraries.mvp.template.state.view.StateView;
import com.ct.rantu.libraries.mvp.template.view.refresh.RefreshContainer;

/**
 * Shows either its children (the content) or the view of one state ({@link StateType}): loading,
 * error, empty or unavailable. A state's view is made when first shown; a tap on the error view
 * asks the retry listener to load again.
 */
public class AGStateLayout extends FrameLayout implements StateView {
    /**
     * State views by state; CONTENT never has an entry, so content children are the ones missing
     * from this map.
     */
    private final SparseArray<com.ct.rantu.libraries.mvp.template.view.state.StateView> stateViews = new SparseArray<>();
    private int state = StateType.CONTENT;
    /**
     * A single slot: setting either listener type replaces the other, and null clears it.
     */
    private Runnable retryAction;

    public AGStateLayout(Context context) {
        super(context);
    }

    public AGStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public void setOnRetryListener(final StateView.OnRetryListener listener) {
        retryAction = listener == null ? null : new Runnable() {
            @Override
            public void run() {
                listener.onRetry();
            }
        };
    }

    public void setOnRetryListener(final RefreshContainer.OnRefreshListener listener) {
        retryAction = listener == null ? null : new Runnable() {
            @Override
            public void run() {
                listener.onRefresh();
            }
        };
    }

    /** Shows the content or the view of the given {@link StateType}. */
    public void setViewState(int newState) {
        state = newState;
        if (newState != StateType.CONTENT) {
            // Creates the state view on first use so the loop below finds it among the children.
            getStateView(newState);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childState = stateOf(child);
            // A content child (childState -1) is visible only in CONTENT, and a state view only in
            // its own state: switching to ERROR shows the error view and hides the content and the
            // loading view.
            child.setVisibility((childState < 0 ? newState == StateType.CONTENT : childState == newState) ? VISIBLE : GONE);
        }
    }

    private int stateOf(View child) {
        // A linear search, which stays small because there are at most one view per state.
        for (int i = 0; i < stateViews.size(); i++) {
            if (stateViews.valueAt(i) == child) {
                return stateViews.keyAt(i);
            }
        }
        return -1;
    }

    /** The view of a state, made with its default tip when first asked for. */
    public com.ct.rantu.libraries.mvp.template.view.state.StateView getStateView(int forState) {
        com.ct.rantu.libraries.mvp.template.view.state.StateView view = stateViews.get(forState);
        // No view is ever made for CONTENT, so getStateView(CONTENT) returns null.
        if (view == null && forState != StateType.CONTENT) {
            view = new com.ct.rantu.libraries.mvp.template.view.state.StateView(getContext(),
                    forState == StateType.LOADING, getContext().getString(defaultTip(forState)));
            // Only the error view retries, and it reads retryAction when clicked, so a listener
            // set after the view was made still takes effect.
            if (forState == StateType.ERROR) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (retryAction != null) {
                            retryAction.run();
                        }
                    }
                });
            }
            // Starts hidden; setViewState decides its visibility.
            view.setVisibility(GONE);
            stateViews.put(forState, view);
            // Added on top of the content and filling the layout, so a visible state view covers
            // the content.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    private static int defaultTip(int forState) {
        switch (forState) {
            case StateType.ERROR:
                return R.string.uiown_state_error;
            case StateType.EMPTY:
                return R.string.uiown_state_empty;
            case StateType.UNAVAILABLE:
                return R.string.uiown_state_unavailable;
            // Loading, and any state not listed, falls back to the loading text.
            default:
                return R.string.uiown_state_loading;
        }
    }

    @Override
    public StateItemView getStateItemView(int forState) {
        return getStateView(forState);
    }

    public ITipView getTipView(int forState) {
        return getStateView(forState);
    }

    public void showContent() {
        setViewState(StateType.CONTENT);
    }

    public void showContentState() {
        showContent();
    }

    public void showError() {
        setViewState(StateType.ERROR);
    }

    public void showErrorState() {
        showError();
    }

    @Override
    public void showEmptyState() {
        setViewState(StateType.EMPTY);
    }

    /** Shows the empty view, with the tip of the string resource or the text when given. */
    public void showEmpty(int tipRes, CharSequence tip) {
        // The empty view is shown first and its text changed afterwards; it is created on the way
        // if needed.
        showEmptyState();
        // A nonzero resource wins over the text; when neither is given, the view keeps its current
        // tip.
        if (tipRes != 0) {
            getStateView(StateType.EMPTY).setText(getContext().getString(tipRes), null);
        } else if (tip != null) {
            getStateView(StateType.EMPTY).setText(tip, null);
        }
    }

    @Override
    public void showLoading() {
        setViewState(StateType.LOADING);
    }

    /** Shows the loading view for a {@link LoadingViewType}. */
    public void showLoading(int loadingViewType) {
        // The loading type is not read, so every type shows the same loading view.
        showLoading();
    }

    public void showLoadingState() {
        showLoading();
    }

    public void showLoadingState(int loadingViewType) {
        showLoading(loadingViewType);
    }
}
