/*
 * A Runnable that sends a review's dislike through changeAttitude. If the item's userOption is
 * already 2 it sends 4, otherwise 2, together with the item itself.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.review.game.model.pojo.ReviewItemData;

class DislikeReviewTask implements Runnable {
    final ReviewItemData data;
    final ReviewItemCallback callback;

    DislikeReviewTask(ReviewItemCallback callback, ReviewItemData data) {
        this.callback = callback;
        this.data = data;
    }
    
    @Override
    public void run() {
        this.callback.fragment.presenter.changeAttitude(this.data.userOption == 2 ? 4 : 2, this.data);
    }

}
