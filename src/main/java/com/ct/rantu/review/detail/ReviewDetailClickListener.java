package com.ct.rantu.review.detail;

import android.view.View;

/**
 * Closes the page; it is attached to the review's close icon.
 */
class ReviewDetailClickListener implements View.OnClickListener {
    final ReviewDetailFragment fragment;

    ReviewDetailClickListener(ReviewDetailFragment reviewDetailFragment) {
        this.fragment = reviewDetailFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.finishPage();
    }
}
