/*
 * Tab page of the review list that reports page type 1 to its base fragment.
 */
package com.ct.rantu.review.list.subpage.fragments;

import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.review.list.subpage.ReviewListSubBaseFragment;

@PageAlias("dptj")
public class ReviewListSubRecommendFragment extends ReviewListSubBaseFragment {
    @Override
    protected final int getPageType() {
        return 1;
    }
}
