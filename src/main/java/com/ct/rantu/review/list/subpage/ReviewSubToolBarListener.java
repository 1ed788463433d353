/*
 * Toolbar callback for a review list page; only the title tap is overridden, and it calls the
 * fragment's scrollToTop.
 */
package com.ct.rantu.review.list.subpage;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

/**
 * A tap on the title goes back to the top of the list.
 */
class ReviewSubToolBarListener extends ToolbarActionListener {
    final ReviewListSubBaseFragment fragment;

    ReviewSubToolBarListener(ReviewListSubBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleClick(View view) {
        fragment.scrollToTop();
    }
}
