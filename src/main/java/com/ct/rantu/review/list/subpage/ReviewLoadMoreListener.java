/*
 * Passes the list's load-more callback to the fragment's presenter, which asks for the page after
 * the last loaded cursor.
 */
package com.ct.rantu.review.list.subpage;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreCallback;

class ReviewLoadMoreListener extends LoadMoreCallback {
    final ReviewListSubBaseFragment fragment;

    ReviewLoadMoreListener(ReviewListSubBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.reviewPresenter.loadMore();
    }
}
