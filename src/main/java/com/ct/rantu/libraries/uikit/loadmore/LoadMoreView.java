/*
 * A paged list's footer row: one FrameLayout holds a loading view, a no-more view and an error
 * view, and the state field decides which of them is visible. Every show method, and every alias
 * of one, ends in show(), which stores the state and sets each view's visibility. create builds
 * the default footer, binds it to a LoadMoreListener and adds it to the adapter. That listener
 * asks for a page only while the state is HAS_MORE.
 */
package com.ct.rantu.libraries.uikit.loadmore;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;

/**
 * The footer row of a paged list: it shows that a page is loading, that there are more, that there
 * are no more, or that loading failed (a tap retries), or nothing. Each state shows its own view,
 * inflated from the layout set for it.
 */
public class LoadMoreView extends RecyclerView.ViewHolder implements LoadMoreController {
    private static final int HIDDEN = 0;
    private static final int LOADING = 1;
    private static final int HAS_MORE = 2;
    private static final int NO_MORE = 3;
    private static final int ERROR = 4;

    private final FrameLayout root;
    private View loadingView;
    private View noMoreView;
    private View errorView;
    private int state = HIDDEN;
    /**
     * Asked for the next page when the error view is tapped; only create sets it.
     */
    private LoadMoreListener listener;

    public LoadMoreView(FrameLayout root) {
        super(root);
        this.root = root;
    }

    /**
     * A footer with the default views, added after the adapter's items; the callback is asked for
     * the next page when the list is scrolled to its end or the error view is tapped.
     */
    public static LoadMoreView create(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView, LoadMoreCallback callback) {
        // The root wraps its height, so the row is as tall as the visible state view and collapses
        // when all of them are GONE.
        FrameLayout root = new FrameLayout(recyclerView.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LoadMoreView view = new LoadMoreView(root);
        view.setLoadingLayout(R.layout.layout_load_loading_view);
        view.setErrorLayout(R.layout.layout_load_more_error_view);
        TextView noMore = new TextView(root.getContext());
        noMore.setGravity(Gravity.CENTER);
        noMore.setMinHeight(noMore.getResources().getDimensionPixelSize(R.dimen.review_list_loading_height));
        noMore.setText(R.string.uiown_load_no_more);
        view.noMoreView = view.addStateView(noMore);
        view.listener = callback;
        // The callback keeps this footer so it can check canLoadMore and show loading. Without a
        // callback, neither scrolling nor a tap on the error view asks for a page.
        if (callback != null) {
            callback.loadMoreView = view;
            recyclerView.addOnScrollListener(callback);
        }
        // Only the two adapter types checked here get the footer added; with any other adapter the
        // caller must place the row.
        if (adapter instanceof RecyclerListAdapter) {
            ((RecyclerListAdapter<?>) adapter).addFooter(view);
        } else if (adapter instanceof com.norrirel.adapter.RecyclerViewAdapter) {
            ((com.norrirel.adapter.RecyclerViewAdapter<?>) adapter).addFooterView(root);
        }
        // Needed last: the no-more text was added before noMoreView pointed to it, so show()
        // skipped it and it stayed visible. hide() sets all three views GONE.
        view.hide();
        return view;
    }

    public View setLoadingLayout(int layoutRes) {
        loadingView = replace(loadingView, layoutRes);
        return loadingView;
    }

    public View setNoMoreLayout(int layoutRes) {
        noMoreView = replace(noMoreView, layoutRes);
        return noMoreView;
    }

    public View setErrorLayout(int layoutRes) {
        errorView = replace(errorView, layoutRes);
        // The tap listener is set again because replace inflated a new view. The tap shows loading
        // first, so scrolling will not ask a second time.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    showLoading();
                    listener.onLoadMore();
                }
            }
        });
        return errorView;
    }

    /** The loading view's spinner drawable; none hides the spinner. */
    public void setLoadingDrawable(Drawable drawable) {
        // Searches the loading view depth-first for the first ProgressBar. If there is none, or no
        // loading view, nothing changes.
        ProgressBar progressBar = findProgressBar(loadingView);
        if (progressBar != null) {
            if (drawable == null) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setIndeterminateDrawable(drawable);
            }
        }
    }

    private static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ProgressBar found = findProgressBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    private View replace(View old, int layoutRes) {
        if (old != null) {
            root.removeView(old);
        }
        return addStateView(LayoutInflater.from(root.getContext()).inflate(layoutRes, root, false));
    }

    private View addStateView(View view) {
        root.addView(view);
        // Applying the current state again gives a new view the right visibility at once; for
        // example, an error view added while LOADING starts GONE.
        show(state);
        return view;
    }

    boolean canLoadMore() {
        return state == HAS_MORE;
    }

    private void show(int newState) {
        state = newState;
        // The loading view also shows in HAS_MORE, so the footer already looks like it is loading
        // while it waits for the scroll that asks for the page.
        setVisible(loadingView, newState == LOADING || newState == HAS_MORE);
        setVisible(noMoreView, newState == NO_MORE);
        setVisible(errorView, newState == ERROR);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showHasMore() {
        show(HAS_MORE);
    }

    public void showNoMore() {
        show(NO_MORE);
    }

    public void showError() {
        show(ERROR);
    }

    public void hide() {
        show(HIDDEN);
    }

    public void showLoadMoreLoading() {
        showLoading();
    }

    public void showLoadMoreComplete() {
        showHasMore();
    }

    public void showLoadMoreEmpty() {
        showNoMore();
    }

    /** The error view, with the message as its text when it is a text view. */
    public void showLoadMoreError(String message) {
        // The message replaces the error text only when the error view is itself a TextView; a
        // null message keeps the previous text.
        if (errorView instanceof TextView && message != null) {
            ((TextView) errorView).setText(message);
        }
        showError();
    }

    public void showLoadMoreRetry() {
        showError();
    }

    @Override
    public void showHasMoreStatus() {
        showHasMore();
    }

    @Override
    public void showNoMoreStatus() {
        showNoMore();
    }

    @Override
    public void showLoadMoreFailedStatus() {
        showError();
    }
}
