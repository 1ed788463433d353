/*
 * Pager adapter for the review list tabs. Pages are built by the base adapter and recorded in the
 * owning fragment by position. Titles are built from the fragment's tabInfos.
 */
package com.ct.rantu.review.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.brivovia.genericframework.ui.BaseFragment;

import com.ct.rantu.business.SimpleTabLayoutFragment;

/**
 * The review list's tab pages. A tab's title carries its review count once the counts are known
 * (kept in TabInfo.type); the pages made are kept in the fragment's page array.
 */
class ReviewListPagerAdapter extends SimpleTabLayoutFragment.SetUpPagerAdapter {
    final ReviewListFragment fragment;

    ReviewListPagerAdapter(ReviewListFragment fragment, String pageName, FragmentManager fragmentManager) {
        super(fragment, fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page built is stored by position so the fragment can reach it later. The cast
        // throws if the base adapter ever returns something other than a BaseFragment.
        Fragment page = super.getItem(position);
        fragment.fragments.put(position, (BaseFragment) page);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        ReviewListFragment.TabInfo tabInfo = fragment.tabInfos.get(position);
        // A type above 0 means the count is known, so a tab titled X with type 12 gets the title
        // buildTabTitle makes from X and 12. A type of 0 or less shows the plain title.
        return tabInfo.type > 0 ? ReviewListFragment.buildTabTitle(fragment, tabInfo.title, tabInfo.type) : tabInfo.title;
    }
}
