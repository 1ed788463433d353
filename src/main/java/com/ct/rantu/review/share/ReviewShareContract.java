/*
 * Pairs a share-card view with its presenter: the presenter gets the screen arguments through
 * startLoadData, then drives the view through loading, failure, or loadShareCard with the review
 * and its game.
 */
package com.ct.rantu.review.share;

import android.os.Bundle;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.review.detail.model.bo.Review;

public interface ReviewShareContract {
    interface View extends IView {
        void loadShareCard(Review review, Game game);

        void showLoading();
        void hideLoading();
        void showLoadFailed();
    }

    interface Presenter extends IPresenter<View> {
        void startLoadData(Bundle arguments);
    }
}
