/*
 * A Runnable that sends a like through changeAttitude. It sends 3 when the review's userOption is
 * already 1, otherwise 1, together with the review item.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.review.game.model.pojo.ReviewItemData;

class LikeReviewTask implements Runnable {
    final ReviewItemData data;
    final ReviewItemCallback callback;

    LikeReviewTask(ReviewItemCallback callback, ReviewItemData data) {
        this.callback = callback;
        this.data = data;
    }
    
    @Override
    public void run() {
        this.callback.fragment.presenter.changeAttitude(this.data.userOption == 1 ? 3 : 1, this.data);
    }

}
