/*
 * Presenter of the share page. startLoadData works out the review and the game from the bundle and
 * hands both to the view's loadShareCard. Only when no review is parcelled does it fetch one
 * through NetworkReviewDetailModel and deliver it on the main thread.
 */
package com.ct.rantu.review.share;

import android.os.Bundle;

import com.norrirel.mvp.core.BasePresenter;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.datasource.NetworkReviewDetailModel;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the card of the review given in the arguments, or of the review whose id is given, loaded
 * from the back end first. The game is the one given, or else the review's game by its id.
 */
public class ReviewSharePresenterImpl extends BasePresenter<ReviewShareContract.View> implements ReviewShareContract.Presenter {

    @Override
    public void startLoadData(Bundle arguments) {
        final Review review = arguments.getParcelable(ModuleReviewDef.BundleKey.REVIEW);
        Game given = arguments.getParcelable(ModuleReviewDef.ArgKeys.gameInfoKey);
        // A Game built here carries only its id; ShareCardSource later fills in the name and icon
        // because the name is empty.
        final Game game = given != null ? given : new Game();
        if (given == null) {
            game.gameId = review != null ? review.gameId : arguments.getInt(ModuleReviewDef.BundleKey.GAME_ID);
        }
        view.showLoading();
        if (review != null) {
            view.loadShareCard(review, game);
            return;
        }
        // The review id is read only on this path; a failed fetch shows the load failure and never
        // calls loadShareCard.
        new NetworkReviewDetailModel().fetchReview(game.gameId, arguments.getString(ModuleReviewDef.BundleKey.REVIEW_ID))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Review>() {
                    @Override
                    public void onNext(Review loaded) {
                        view.loadShareCard(loaded, game);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadFailed();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
