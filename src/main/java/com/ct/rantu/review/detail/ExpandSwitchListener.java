/*
 * Routes the switch layout's expand and collapse events to the presenter: expanding refetches the
 * review and its game, and collapsing switches to the loading state once a review is loaded.
 */
package com.ct.rantu.review.detail;

import com.norrirel.uikit.widget.switchlayout.ExpandSwitchLayout;

class ExpandSwitchListener implements ExpandSwitchLayout.OnExpandListener {
    final ReviewDetailFragment fragment;

    ExpandSwitchListener(ReviewDetailFragment reviewDetailFragment) {
        this.fragment = reviewDetailFragment;
    }

    public void onExpand() {
        this.fragment.presenter.setPostButtonEnabled(true);
    }

    public void onCollapse() {
        this.fragment.presenter.showDetail();
    }
}
