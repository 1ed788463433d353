/*
 * Tab page of the review list that reports page type 2 to its base fragment.
 */
package com.ct.rantu.review.list.subpage.fragments;

import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.review.list.subpage.ReviewListSubBaseFragment;

@PageAlias("dpbtj")
public class ReviewListSubNotRecommendFragment extends ReviewListSubBaseFragment {
    @Override
    protected final int getPageType() {
        return 2;
    }
}
