/*
 * A Runnable that defers the bottom bar's like tap, passing the captured liked flag to the
 * presenter's toggleLike when run.
 */
package com.ct.rantu.review.game.fragment;

class BottomBarLikeTask implements Runnable {
    final boolean liked;
    final BottomBarCallback callback;

    BottomBarLikeTask(BottomBarCallback callback, boolean liked) {
        this.callback = callback;
        this.liked = liked;
    }
    
    @Override
    public void run() {
        this.callback.fragment.presenter.toggleLike(this.liked);
    }

}
