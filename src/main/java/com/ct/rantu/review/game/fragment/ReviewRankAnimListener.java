/*
 * Passes the start and end values, the row source and the animation info from photo-list rows
 * straight to the presenter's animateChangeRange.
 */
package com.ct.rantu.review.game.fragment;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.GameImageData;

class ReviewRankAnimListener implements ReviewContracts.ItemAnimListener<GameImageData> {

    final GameDetailFragment fragment;

    ReviewRankAnimListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void animateItem(int animStart, int animEnd, ListItemSource<GameImageData> source, AnimInfo animInfo) {
        fragment.presenter.animateChangeRange(animStart, animEnd, source, animInfo);
    }
}
