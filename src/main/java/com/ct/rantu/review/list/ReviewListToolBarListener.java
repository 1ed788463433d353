/*
 * Toolbar handler for the review list. The left button leaves the page through the fragment's
 * goBack.
 */
package com.ct.rantu.review.list;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

/**
 * The review list's toolbar: back leaves the page.
 */
class ReviewListToolBarListener extends ToolbarActionListener {
    final ReviewListFragment fragment;

    ReviewListToolBarListener(ReviewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        fragment.goBack();
    }
}
