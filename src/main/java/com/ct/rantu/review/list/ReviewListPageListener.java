/*
 * Reports a tab-show stat for the page's game each time the pager selects a page.
 */
package com.ct.rantu.review.list;

import android.support.v4.view.ViewPager;

import com.ct.rantu.review.stat.ReviewStat;

/**
 * Counts each tab the user turns to.
 */
class ReviewListPageListener extends ViewPager.SimpleOnPageChangeListener {
    final ReviewListFragment fragment;

    ReviewListPageListener(ReviewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes tabInfos directly, so the pager's page order must match the order
        // of tabInfos.
        ReviewStat.statTabShow(fragment.gameId, fragment.tabInfos.get(position).statKey);
    }
}
