/*
 * Toolbar callback for the share page; only the left button is overridden, and it calls the
 * fragment's goBack.
 */
package com.ct.rantu.review.share;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

/**
 * The toolbar's back button leaves the share page.
 */
final class ReviewShareToolBarListener extends ToolbarActionListener {
    final ReviewShareFragment fragment;

    ReviewShareToolBarListener(ReviewShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        fragment.goBack();
    }
}
