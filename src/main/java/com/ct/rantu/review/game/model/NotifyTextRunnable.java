/*
 * A Runnable that ReviewModel.notifyTextChanged queues on TaskExecutor. When it runs, it passes
 * the game id and the score text to the model's listener at that moment, or does nothing when none
 * is set.
 */
package com.ct.rantu.review.game.model;

class NotifyTextRunnable implements Runnable {
    final ReviewModel model;
    final int id;
    final String text;

    NotifyTextRunnable(ReviewModel reviewModel, int id, String text) {
        model = reviewModel;
        this.id = id;
        this.text = text;
    }

    @Override
    public void run() {
        if(model.listener != null) {
            model.listener.onTextChanged(id, text);
        }
    }
}
