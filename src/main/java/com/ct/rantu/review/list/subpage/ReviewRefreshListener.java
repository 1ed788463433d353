/*
 * Turns a pull-to-refresh into a first-page reload; passing false keeps the rows visible unless
 * the list is empty.
 */
package com.ct.rantu.review.list.subpage;

import android.support.v4.widget.SwipeRefreshLayout;

class ReviewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ReviewListSubBaseFragment fragment;

    ReviewRefreshListener(ReviewListSubBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reviewPresenter.refresh(false);
    }
}
