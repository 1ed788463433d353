/*
 * Picks the presenter's own game out of a list of attitude entries and shows it. Errors are only
 * logged.
 */
package com.ct.rantu.review.game.gamereview;

import rx.Observer;

import com.vellatia.commonlibrary.debug.log.Logger;
import com.ct.rantu.review.game.model.pojo.AttitudeData;

import java.util.List;

class ReviewFindObserver implements Observer<List<AttitudeData>> {
    final ReviewListPresenter presenter;

    ReviewFindObserver(ReviewListPresenter reviewListPresenter) {
        presenter = reviewListPresenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
        Logger.error(throwable);
    }

    public void onNext(List<AttitudeData> list) {
        onReviewsLoaded(list);
    }

    /**
     * The linear scan stops at the first entry whose gameId matches, so later duplicates are
     * ignored, and an empty list or no match shows nothing. For example, with entries for games 5
     * and 9 and presenter game 9, the second entry is shown.
     */
    public void onReviewsLoaded(List<AttitudeData> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AttitudeData attitudeData = list.get(i);
            if (attitudeData.gameId == this.presenter.gameId) {
                this.presenter.view.showAttitudeData(attitudeData);
                return;
            }
        }
    }
}
