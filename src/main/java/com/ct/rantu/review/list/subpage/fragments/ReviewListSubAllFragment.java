/*
 * Tab page whose setListCount copies review counts into the parent ReviewListFragment's tab info
 * and then refreshes that fragment's pager.
 */
package com.ct.rantu.review.list.subpage.fragments;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.review.list.ReviewListFragment;
import com.ct.rantu.review.list.subpage.ReviewListSubBaseFragment;
import com.ct.rantu.review.list.subpage.data.pojo.ReviewCountData;

@PageAlias("dpqb")
public class ReviewListSubAllFragment extends ReviewListSubBaseFragment {
    @Override
    protected final int getPageType() {
        // Page type 0; the two sibling pages return 1 and 2.
        return 0;
    }

    @Override
    public void setListCount(ReviewCountData data) {
        Fragment parentFragment = getParentFragment();
        // Nothing happens under any other parent, so counts only update inside ReviewListFragment.
        if (parentFragment instanceof ReviewListFragment) {
            ReviewListFragment fragment = (ReviewListFragment) parentFragment;
            // 获取点评数
            for (int i = 0; i < fragment.tabInfos.size(); i++) {
                int key = fragment.tabInfos.keyAt(i);
                ReviewListFragment.TabInfo tabInfo = fragment.tabInfos.get(key);
                // Tabs without a title are skipped. A titled tab gets the total, recommend or
                // not-recommend count by matching its className to one of the three page classes,
                // and any other tab keeps its type.
                if (null != tabInfo && null != tabInfo.title && !TextUtils.isEmpty(tabInfo.title)) {
                    if (tabInfo.className.equals(ReviewListSubAllFragment.class.getName())) {
                        tabInfo.type = data.totalCount;
                    } else if (tabInfo.className.equals(ReviewListSubRecommendFragment.class.getName())) {
                        tabInfo.type = data.recommendCount;
                    } else if (tabInfo.className.equals(ReviewListSubNotRecommendFragment.class.getName())) {
                        tabInfo.type = data.notRecommendCount;
                    }
                }
            }
            // The pager is refreshed once, after every tab info has been updated.
            fragment.pagerAdapter.notifyDataSetChanged();
        }
    }
}
