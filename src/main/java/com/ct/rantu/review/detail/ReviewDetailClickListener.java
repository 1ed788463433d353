package com.ct.rantu.review.detail;

import android.view.View;

/**
 * Any click on the attached view opens the reply window.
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
