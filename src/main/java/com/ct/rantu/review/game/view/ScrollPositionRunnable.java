/*
 * When run, stores the scroll view's current Y as the owner's scrollBaseY; PublishLineEndListener
 * later moves the scroll view back to that Y.
 */
package com.ct.rantu.review.game.view;

import android.widget.ScrollView;

class ScrollPositionRunnable implements Runnable{
    final PublishLineView owner;
    final ScrollView scrollView;

    ScrollPositionRunnable(PublishLineView publishLineView, ScrollView scrollView) {
        owner = publishLineView;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        owner.scrollBaseY = scrollView.getY();
    }
}
