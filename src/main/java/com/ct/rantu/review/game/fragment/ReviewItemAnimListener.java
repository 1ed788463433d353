/*
 * Passes animation requests from multi-photo rows straight to the presenter's animateRange with
 * the arguments in the same order. The fragment is used only to reach the presenter.
 */
package com.ct.rantu.review.game.fragment;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.GameImageListData;

class ReviewItemAnimListener implements ReviewContracts.ItemAnimListener<GameImageListData> {

    final GameDetailFragment fragment;

    ReviewItemAnimListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void animateItem(int avatarVisibility, int ratingVisibility, ListItemSource<GameImageListData> source, AnimInfo animInfo) {
        fragment.presenter.animateRange(avatarVisibility, ratingVisibility, source, animInfo);
    }
}
