/*
 * Map step of the share chain: it runs saveShareImage on whatever scheduler the chain uses and
 * pairs the result with the platform, so the subscriber knows where to share.
 */
package com.ct.rantu.review.share;

import android.util.Pair;

import rx.functions.Func1;

/**
 * Draws the card to its image file: the platform with the saved image's path, null if it failed.
 */
final class ShareImageSaver implements Func1<String, Pair<String, String>> {
    final ReviewShareFragment fragment;

    ShareImageSaver(ReviewShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Pair<String, String> call(String platform) {
        return Pair.create(platform, fragment.saveShareImage());
    }
}
