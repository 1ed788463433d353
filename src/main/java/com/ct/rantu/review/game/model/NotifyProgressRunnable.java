/*
 * A Runnable that ReviewModel.notifyLikeChanged queues on TaskExecutor. When it runs, it forwards
 * the two ints to the model's listener at that moment, and does nothing when no listener is set.
 */
package com.ct.rantu.review.game.model;

class NotifyProgressRunnable implements Runnable {
    final int total;
    final ReviewModel model;
    final int like;

    NotifyProgressRunnable(ReviewModel reviewModel, int like, int total) {
        model = reviewModel;
        this.like = like;
        this.total = total;
    }

    @Override
    public void run() {
        if(model.listener != null) {
            model.listener.onLikeChanged(like, total);
        }
    }
}
