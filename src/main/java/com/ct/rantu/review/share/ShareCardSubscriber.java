/*
 * Subscriber for ShareCardSource's output. It binds the header, titled with the game name, then
 * the user info, the review and the QR code through static ReviewShareFragment helpers, and hides
 * the loading state last.
 */
package com.ct.rantu.review.share;

import com.ct.rantu.R;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.review.detail.model.bo.Review;

import rx.Subscriber;

/**
 * Fills the card with the built images and the review, then shows it; a failure shows the load
 * error.
 */
final class ShareCardSubscriber extends Subscriber<ReviewShareFragment.ShareBitmaps> {
    final ReviewShareFragment fragment;
    final Game game;
    final Review review;

    ShareCardSubscriber(ReviewShareFragment fragment, Game game, Review review) {
        this.fragment = fragment;
        this.game = game;
        this.review = review;
    }

    @Override
    public void onNext(ReviewShareFragment.ShareBitmaps bitmaps) {
        ReviewShareFragment.bindHeader(fragment, fragment.getString(R.string.text_game_share_title, game.gameName),
                bitmaps.headerBitmap, bitmaps.cardBitmap);
        // With no user detail, the user block is left untouched.
        if (review.userDetail != null) {
            ReviewShareFragment.bindUserInfo(fragment, review.userDetail);
        }
        ReviewShareFragment.bindReview(fragment, review);
        ReviewShareFragment.bindQrCode(fragment, bitmaps.qrBitmap);
        fragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        fragment.showLoadFailed();
    }

    @Override
    public void onCompleted() {
    }
}
