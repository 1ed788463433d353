/*
 * Reacts to page changes of the offset layout by closing the fragment, and accepts scroll progress
 * callbacks without acting on them. It keeps only the fragment reference given at construction.
 */
package com.ct.rantu.review.detail;

import com.norrirel.uikit.widget.switchlayout.AbsViewOffsetLayout;

class PageStateListener implements AbsViewOffsetLayout.OnPageStateListener {
    final ReviewDetailFragment fragment;

    PageStateListener(ReviewDetailFragment reviewDetailFragment) {
        fragment = reviewDetailFragment;
    }

    public void onPageScrolled(int i, boolean z) {

    }

    /**
     * Only page index 2 closes the page; other indices are ignored.
     */
    public void onPageSelected(int position) {
        if (position == 2) {
            fragment.finishPage();
        }
    }
}
