/*
 * Builds a tabbed page: when the view is created, a subclass supplies the ViewPager and a
 * SetUpPagerAdapter. The adapter reads the owner's getTabTitles on every call, so the tab count
 * and the tab fragments always follow that map.
 */
package com.ct.rantu.business;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.ct.rantu.platformadapter.gundam.SimpleFragment;

/**
 * A page of tabs over a view pager. Before the page's views are set up, the pager
 * ({@link #createViewPager()}) gets its adapter ({@link #createPagerAdapter()}), whose pages are
 * the fragments named by {@link #getTabTitles()}, each given this page's arguments.
 */
public abstract class SimpleTabLayoutFragment extends SimpleFragment {

    /** Fragment class names by tab position. */
    protected abstract SparseArray<String> getTabTitles();

    protected abstract SetUpPagerAdapter createPagerAdapter();

    protected abstract ViewPager createViewPager();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both factories run on every onViewCreated, so a recreated view gets a fresh adapter
        // unless the subclass hands back one it kept.
        createViewPager().setAdapter(createPagerAdapter());
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The pages of a tab page: the fragment named for each tab position.
     */
    public static class SetUpPagerAdapter extends FragmentPagerAdapter {
        private final SimpleTabLayoutFragment owner;

        public SetUpPagerAdapter(SimpleTabLayoutFragment owner, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.owner = owner;
        }

        @Override
        public Fragment getItem(int position) {
            // valueAt treats the position as an index in key order, not as a key: keys 0 and 3
            // give positions 0 and 1. Fragment.instantiate needs a public no-argument constructor
            // on the named class.
            return Fragment.instantiate(owner.getContext(), owner.getTabTitles().valueAt(position), owner.getBundleArguments());
        }

        @Override
        public int getCount() {
            return owner.getTabTitles().size();
        }
    }
}
