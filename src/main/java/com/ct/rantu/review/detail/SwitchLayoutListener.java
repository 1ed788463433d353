package com.ct.rantu.review.detail;

import android.view.View;

import com.norrirel.uikit.widget.switchlayout.AbsViewOffsetLayout;
import com.norrirel.uikit.widget.switchlayout.SwitchIndicator;
import com.norrirel.uikit.widget.switchlayout.SwitchLayoutHandler;

/**
 * Decides whether the switch layout may take over an upward drag from the review page.
 */
class SwitchLayoutListener implements SwitchLayoutHandler {
    final ReviewDetailFragment fragment;

    SwitchLayoutListener(ReviewDetailFragment reviewDetailFragment) {
        this.fragment = reviewDetailFragment;
    }

    // Allowed when the state layout is not in its initial state or the list is already at its top.
    public boolean canScrollUp(AbsViewOffsetLayout absViewOffsetLayout, View view) {
        // canScrollVertically(-1) is true while content lies above, so the negation means the list
        // is at its top; stateLayout and recyclerView must be non-null.
        return this.fragment.stateLayout.getState() != 0 || !this.fragment.recyclerView.canScrollVertically(-1);
    }

    /**
     * The switch events below need no action; only the scroll check matters.
     */
    public void onSwitchLayoutChanged(AbsViewOffsetLayout absViewOffsetLayout) {
    }

    public void onSwitchStart() {
    }

    public void onSwitchStateChanged(SwitchIndicator switchIndicator) {
    }
}
