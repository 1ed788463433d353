/*
 * Handles the stream of game detail sections for the review list presenter. On success it stores
 * the sections' view type as the presenter's sort order and shows the sections and any tags. On
 * the first success only, it starts the follow-up loads: the user's own review when the sort order
 * is 1, then the game reviews in MODE_LAST. On error it logs first. Unless model flag 1 is set, it
 * then maps API and network errors onto the state layout, and falls back to the loading page.
 */
package com.ct.rantu.review.game.gamereview;

import android.support.v4.util.Pair;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.exception.NetworkException;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.StateType;
import com.ct.rantu.review.game.model.GameDetailModel;
import com.ct.rantu.review.game.model.ReviewViewType;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;

class GameDetailObserver implements Observer<GameDetailSections> {
    final ReviewListPresenter presenter;

    GameDetailObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    /**
     * Copies the code and message of an ApiException or NetworkException into a pair. It returns
     * true only when a state layout exists and the code is one of the three listed, after
     * switching the layout to UNAVAILABLE. For any other known error it writes the message into
     * state view 1 and still returns false, so the caller goes on to show the loading page.
     */
    private boolean handleKnownError(Throwable throwable) {
        Pair pair = null;
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            pair = new Pair(Integer.valueOf(apiException.getCode()), apiException.getMessage());
        }
        if (throwable instanceof NetworkException) {
            NetworkException networkException = (NetworkException) throwable;
            pair = new Pair(Integer.valueOf(networkException.getCode()), networkException.getMessage());
        }
        AGStateLayout stateLayout = this.presenter.view.getStateLayout();
        // With no layout, or a throwable of neither type, nothing can be shown here, and false
        // sends the caller down its generic path.
        if (stateLayout == null || pair == null) {
            return false;
        }
        if (((Integer) pair.first).intValue() == 6000000 || ((Integer) pair.first).intValue() == 6000001 ||
                ((Integer) pair.first).intValue() == 6000003) {
            stateLayout.setViewState(StateType.UNAVAILABLE);
            return true;
        }
        StateView stateView = stateLayout.getStateView(1);
        if (stateView != null) {
            stateView.setText((CharSequence) pair.second, null);
        }
        return false;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        Logger.error(throwable);
        // When flag 1 is set the state layout is left alone and only the title shows the message.
        // A handled known error returns before the title is set.
        if (!this.presenter.model.isFlagSet(1)) {
            if (handleKnownError(throwable)) {
                return;
            }
            this.presenter.view.showLoadingPage();
        }
        this.presenter.view.showTitle(throwable.getMessage());
    }

    public void onNext(GameDetailSections gameDetailSections) {
        onSuccess(gameDetailSections);
    }

    public void onSuccess(GameDetailSections gameDetailSections) {
        this.presenter.sortOrder = gameDetailSections.viewType;
        this.presenter.view.showSections(gameDetailSections);
        if (gameDetailSections.tagData != null) {
            this.presenter.view.showTagData(gameDetailSections.tagData);
        }
        // loadingDone is set only after the follow-up loads start, so later emissions just redraw
        // sections and tags.
        if (!this.presenter.loadingDone) {
            if (this.presenter.sortOrder == 1) {
                ReviewListPresenter.loadUserReviewFor(this.presenter, this.presenter.gameId);
            }
            this.presenter.setViewType(ReviewViewType.MODE_LAST);
            this.presenter.loadGameReviews();
            this.presenter.loadingDone = true;
        }
    }
}
