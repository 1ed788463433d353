/*
 * Runnable that ReviewNavigator.openPublishWhenLoggedIn passes to AccountHelper.runAfterLogin.
 * When run, it opens the review editor with the stored type, publish data and animation, with no
 * interceptor step.
 */
package com.ct.rantu.review.controller;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

class ReviewPublishRunnable implements Runnable {
    final ReviewNavigator owner;
    final int type;
    final ReviewItemData data;
    final AnimInfo info;

    ReviewPublishRunnable(ReviewNavigator owner, int type, ReviewItemData data, AnimInfo info) {
        this.owner = owner;
        this.type = type;
        this.data = data;
        this.info = info;
    }

    @Override
    public void run() {
        owner.openReviewPublish(type, data,info);
    }
}
