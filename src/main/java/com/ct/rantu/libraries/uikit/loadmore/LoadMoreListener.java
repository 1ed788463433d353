/*
 * On each forward scroll it checks whether the list can scroll no further, and then asks the
 * subclass for the next page if the bound footer allows it.
 */
package com.ct.rantu.libraries.uikit.loadmore;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener of a list that asks for the next page when the list is scrolled to its end,
 * unless the footer it is bound to shows that no page is to be asked for.
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {
    LoadMoreView loadMoreView;

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx <= 0 && dy <= 0) {
            return;
        }
        boolean atEnd = dy > 0 ? !recyclerView.canScrollVertically(1) : !recyclerView.canScrollHorizontally(1);
        // Switching the footer to LOADING first makes canLoadMore false, so further scroll events
        // cannot ask again until it returns to HAS_MORE.
        if (atEnd && (loadMoreView == null || loadMoreView.canLoadMore())) {
            if (loadMoreView != null) {
                loadMoreView.showLoading();
            }
            onLoadMore();
        }
    }
}
