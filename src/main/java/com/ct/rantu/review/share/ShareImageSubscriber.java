/*
 * Last step of the save-then-share chain: it gets the platform in first and the path in second,
 * and the path may be null when saving failed.
 */
package com.ct.rantu.review.share;

import android.util.Pair;

import rx.Subscriber;

/**
 * Shares the saved card image to its platform.
 */
final class ShareImageSubscriber extends Subscriber<Pair<String, String>> {
    final ReviewShareFragment fragment;

    ShareImageSubscriber(ReviewShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Pair<String, String> saved) {
        ReviewShareFragment.shareImage(fragment, saved.first, saved.second);
    }

    /**
     * Errors are swallowed here, and nothing is shown to the user.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
