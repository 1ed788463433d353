/*
 * Handles taps on a review row in the list sub-pages by opening that review's detail page.
 */
package com.ct.rantu.review.list.subpage;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

/**
 * A tapped review row opens the review's detail page.
 */
class ReviewItemClickHandler implements ListReviewItemViewHolder.ReviewItemActionListener {
    final ReviewListSubBaseFragment fragment;

    ReviewItemClickHandler(ReviewListSubBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ReviewItemData data, AnimInfo animInfo) {
        // Passes the item's game and review ids with the row's animInfo. The trailing true is the
        // same for every row.
        ModuleReviewDef.openReviewDetail(data.gameId, data.reviewId, animInfo, true);
    }
}
