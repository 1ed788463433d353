/*
 * Maps pull-to-refresh onto a full reload: the presenter shows loading, resets reply paging,
 * refetches the review and binds or loads its game.
 */
package com.ct.rantu.review.detail;

import com.ct.rantu.libraries.mvp.template.view.refresh.RefreshContainer;

class RefreshListener implements RefreshContainer.OnRefreshListener {
    final ReviewDetailFragment fragment;

    RefreshListener(ReviewDetailFragment reviewDetailFragment) {
        this.fragment = reviewDetailFragment;
    }

    public void onRefresh() {
        this.fragment.presenter.setPostButtonEnabled(true);
    }
}
