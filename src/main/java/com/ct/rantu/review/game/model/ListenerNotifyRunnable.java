/*
 * A Runnable that passes one attitude record to the repository's listener. The listener is read
 * when the Runnable runs, not when it is created, so a listener cleared in between receives
 * nothing.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.game.model.pojo.AttitudeData;

class ListenerNotifyRunnable implements Runnable {
    final AttitudeData review;
    final ReviewRepository model;

    ListenerNotifyRunnable(ReviewRepository reviewRepository, AttitudeData reviewData) {
        model = reviewRepository;
        review = reviewData;
    }

    @Override
    public void run() {
        if(model.listener != null) {
            model.listener.onReviewLoaded(review);
        }
    }
}
