/*
 * Hosts the game review list as three tabs (all, recommended, not recommended), each backed by a
 * sub-fragment class named in a TabInfo, for the game id read from the "gameId" argument.
 * getTabTitles and createPagerAdapter both build tabInfos on first use, so either may be called
 * first. initView needs tabInfos already built by one of them, and it needs viewPager already set
 * by createViewPager. After a state restore, onViewCreated refills the fragments map from the
 * child fragment manager.
 */
package com.ct.rantu.review.list;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.View;

import cn.brivovia.genericframework.ui.BaseFragment;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.vellatia.commonlibrary.util.DensityUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.SimpleTabLayoutFragment;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.uikit.tab.TabLayoutUtils;
import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.review.list.subpage.fragments.ReviewListSubAllFragment;
import com.ct.rantu.review.list.subpage.fragments.ReviewListSubNotRecommendFragment;
import com.ct.rantu.review.list.subpage.fragments.ReviewListSubRecommendFragment;
import com.ct.rantu.review.stat.ReviewStat;

import java.util.List;

@PageAlias("_tb_dplb")
public class ReviewListFragment extends SimpleTabLayoutFragment {

    /**
     * One tab's description: the sub-fragment class to create, the visible title and the key
     * passed to ReviewStat. The private constructor means only this fragment creates them.
     */
    public static final class TabInfo {
        public int type;

        public String className;

        public String title;

        public String statKey;

        private TabInfo() {
        }
    }

    public static final String EXTRA_GAME_ID = "gameId";
    /**
     * Child page fragments keyed by tab index; on a restore, onViewCreated refills it from the
     * child fragment manager.
     */
    SparseArray<BaseFragment> fragments = new SparseArray<>();

    /**
     * Tab index to TabInfo; it stays null until getTabTitles or createPagerAdapter calls
     * initTabInfos.
     */
    public SparseArray<TabInfo> tabInfos;

    int gameId;

    private TabLayout tabLayout;

    private NGViewPager viewPager;

    /**
     * Cached index-to-class-name map derived once from tabInfos; later edits to tabInfos are not
     * reflected.
     */
    private SparseArray<String> tabClassNames;

    public SetUpPagerAdapter pagerAdapter;

    // Title followed by " (count) ", the count part drawn at 10dp
    static CharSequence buildTabTitle(ReviewListFragment fragment, String title, int count) {
        // Example: title "推荐" with count 12 gives "推荐 (12) ", and the span runs from index 2 to
        // the end, so only " (12) " is drawn at 10dp.
        SpannableString text = new SpannableString(title + " (" + count + ") ");
        text.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(fragment.getContext(), 10.0F)),
                title.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return text;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_fragment_review_list;
    }

    @Override
    public final int getFeature() {
        return 6;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only on a restore: the child fragments already exist, so they are collected rather than
        // recreated.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager != null) {
                List<Fragment> fragmentList = fragmentManager.getFragments();
                if (fragmentList != null && fragmentList.size() > 0) {
                    // Keys run downward from size-1, so the first fragment in the list gets the
                    // highest index; with three fragments the keys are 2, 1, 0. Each child must be
                    // a BaseFragment or the cast throws.
                    int i = fragmentList.size() - 1;
                    for (Fragment fragment : fragmentList) {
                        fragments.put(i, (BaseFragment) fragment);
                        i--;
                    }

                }

            }
        }
    }

    @Override
    public final void initView() {
        // Stays 0 when no arguments were passed.
        gameId = 0;
        if (getBundleArguments() != null) {
            gameId = getBundleArguments().getInt(EXTRA_GAME_ID);
        }
        tabLayout = (TabLayout) findView(R.id.tl_title);
        // viewPager is assigned in createViewPager, which must have run before this point for the
        // tabs to bind to it.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(Color.parseColor("#292929"), getResources().getColor(R.color.theme_color_primary));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.theme_color_primary));

        TabLayoutUtils.setupTabLayout(tabLayout);
        // Reports the first tab (key 0) as shown; tabInfos must already have been built by
        // getTabTitles or createPagerAdapter.
        ReviewStat.statTabShow(gameId, tabInfos.get(0).statKey);
    }

    /**
     * Keys 0, 1 and 2 fix the tab order; each class name reaches the pager through getTabTitles.
     */
    private void initTabInfos() {
        // 设置标签
        tabInfos = new SparseArray<>();
        TabInfo tabInfo = new TabInfo();
        tabInfo.className = ReviewListSubAllFragment.class.getName();
        tabInfo.title = "全部";
        tabInfo.statKey = "qb";
        tabInfos.put(0, tabInfo);

        tabInfo = new TabInfo();
        tabInfo.className = ReviewListSubRecommendFragment.class.getName();
        tabInfo.title = "推荐";
        tabInfo.statKey = "tj";
        tabInfos.put(1, tabInfo);

        tabInfo = new TabInfo();
        tabInfo.className = ReviewListSubNotRecommendFragment.class.getName();
        tabInfo.title = "不推荐";
        tabInfo.statKey = "btj";
        tabInfos.put(2, tabInfo);
    }

    @Override
    public final void initToolBar() {
        subToolBar = (SubToolBar) findView(R.id.action_bar_back);
        if (subToolBar != null) {
            subToolBar.setDefaultIcons();
            subToolBar.setRightIcon1Visible(false);
            subToolBar.setActionListener(new ReviewListToolBarListener(this));
            subToolBar.resetBgColor();
            subToolBar.setTitle("全部点评");
        }
    }

    @Override
    protected final SparseArray<String> getTabTitles() {
        if (tabInfos == null) {
            initTabInfos();
        }
        if (tabClassNames == null) {
            tabClassNames = new SparseArray<>();

            // Iterates with keyAt so the tab indexes are copied as they are, even if they are not
            // contiguous.
            for (int i = 0; i < tabInfos.size(); i++) {
                int key = tabInfos.keyAt(i);
                TabInfo tabInfo = tabInfos.get(key);
                String className = tabInfo.className;
                tabClassNames.put(key, className);
            }
        }
        return tabClassNames;
    }

    @Override
    protected final SetUpPagerAdapter createPagerAdapter() {
        if (tabInfos == null) {
            initTabInfos();
        }
        // One adapter per fragment, built on the child fragment manager so the tab pages are
        // nested fragments of this one.
        if (pagerAdapter == null) {
            pagerAdapter = new ReviewListPagerAdapter(this, getClass().getName(), getChildFragmentManager());
        }
        return pagerAdapter;
    }

    @Override
    protected final NGViewPager createViewPager() {
        viewPager = (NGViewPager) findView(R.id.vp_content);
        viewPager.a(new ReviewListPageListener(this));
        return viewPager;
    }
}
