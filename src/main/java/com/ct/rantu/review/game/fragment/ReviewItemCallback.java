/*
 * Routes a review item's actions to the fragment. addItem and removeItem wrap the like and dislike
 * tasks in runIfNetworkAvailable. Both animated variants open the review detail only when the
 * item's applyUnlike returns true. removeById passes the id to the user navigator's openUser.
 */
package com.ct.rantu.review.game.fragment;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

class ReviewItemCallback implements ReviewContracts.ItemChangeCallback<ReviewItemData> {
    final GameDetailFragment fragment;

    ReviewItemCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void addItem(ReviewItemData data) {
        this.fragment.runIfNetworkAvailable(new LikeReviewTask(this, data));
    }

    @Override
    public void removeItem(ReviewItemData data) {
        this.fragment.runIfNetworkAvailable(new DislikeReviewTask(this, data));
    }
    
    @Override
    public void addItemAnimated(ReviewItemData data, AnimInfo animInfo) {
        if (data.applyUnlike()) {
            this.fragment.presenter.showReviewDetail(data, animInfo);
        }

    }

    @Override
    public void removeItemAnimated(ReviewItemData data, AnimInfo animInfo) {
        if (data.applyUnlike()) {
            this.fragment.presenter.showReviewDetail(data, animInfo);
        }

    }
    
    @Override
    public void removeById(long id) {
        // The id goes straight to openUser; no presenter method is called on this path.
        ServiceLocator.getInstance().getUserNavigator().openUser(id);
    }

}
