/*
 * A Runnable that defers the bottom bar's dislike tap, passing the flag captured at construction
 * to the presenter's toggleDislike when run.
 */
package com.ct.rantu.review.game.fragment;

class BottomBarDislikeTask implements Runnable {
    final boolean disliked;
    final BottomBarCallback callback;

    BottomBarDislikeTask(BottomBarCallback callback, boolean disliked) {
        this.callback = callback;
        this.disliked = disliked;
    }
    
    @Override
    public void run() {
        this.callback.fragment.presenter.toggleDislike(this.disliked);
    }

}
