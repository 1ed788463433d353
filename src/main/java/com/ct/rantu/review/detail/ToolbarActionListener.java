/*
 * Maps toolbar clicks onto the fragment: back closes the page, share goes to the presenter, and
 * tapping the toolbar scrolls the list to the top.
 */
package com.ct.rantu.review.detail;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarListenerAdapter;

class ToolbarActionListener extends ToolbarListenerAdapter {
    final ReviewDetailFragment fragment;

    ToolbarActionListener(ReviewDetailFragment reviewDetailFragment) {
        this.fragment = reviewDetailFragment;
    }

    public void onBackClick(View view) {
        this.fragment.finishPage();
    }

    public void onShareClick(View view) {
        // Opens the share card of the loaded review, once network and login allow.
        this.fragment.presenter.onRefresh();
    }

    @Override
    public void onToolbarItemClick(View view) {
        // Does nothing until the list exists; swipe-back is switched off only when that layout is
        // present as well.
        if (this.fragment.recyclerView != null) {
            this.fragment.recyclerView.smoothScrollToPosition(0);
            this.fragment.showTitleBar();
            if (this.fragment.swipeBackLayout != null) {
                this.fragment.swipeBackLayout.setCanSwipeBack(false);
            }
        }
    }
}
