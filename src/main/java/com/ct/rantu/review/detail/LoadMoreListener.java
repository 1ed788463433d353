/*
 * Turns a load-more request from the list into a fetch of the next reply page, continuing from the
 * presenter's stored last reply id.
 */
package com.ct.rantu.review.detail;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreCallback;

class LoadMoreListener extends LoadMoreCallback {
    final ReviewDetailFragment fragment;

    LoadMoreListener(ReviewDetailFragment reviewDetailFragment) {
        this.fragment = reviewDetailFragment;
    }

    public void onLoadMore() {
        this.fragment.presenter.showLoadingView();
    }
}
