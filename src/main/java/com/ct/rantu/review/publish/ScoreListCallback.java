/*
 * Turns the loaded score dimension entities into ScoreDimenData for the presenter's view. It
 * records the dimension count and an id-to-name map on the presenter. After the rating rows are
 * shown, the ratings of any draft already stored on the presenter are reapplied, so a draft
 * restored earlier gets its scores back. Load errors are shown as a message.
 */
package com.ct.rantu.review.publish;

import rx.Observer;

import com.vellatia.commonlibrary.log.core.Logger;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.game.model.pojo.ScoreDimenData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：从评分dimension加载评分dimension的回调
 */
class ScoreListCallback implements Observer<List<ReviewScoreEntity>> {
    final ReviewPublishPresenter presenter;

    ScoreListCallback(ReviewPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(List<ReviewScoreEntity> reviewScoreDimensions) {
        // A null list throws here; an empty list sets the count to 0 and shows no dimensions.
        presenter.dimensionCount = reviewScoreDimensions.size();
        List<ScoreDimenData> scoreData = new ArrayList<>(presenter.dimensionCount);
        for (int i = 0, count = presenter.dimensionCount; i < count; i++) {
            ReviewScoreEntity dimension = reviewScoreDimensions.get(i);
            scoreData.add(dimension.toScoreDimenData());
            // If a dimensionId repeats, the later name replaces the earlier one for that id.
            presenter.dimensionNames.put(scoreData.get(i).dimensionId, scoreData.get(i).dimensionName);
        }
        presenter.view.showRatingDimensions(scoreData);
        // Ratings are restored only after the rows are shown. A draft stored after this callback
        // has run is not reapplied here.
        if (presenter.draft != null) {
            presenter.view.restoreRatings(presenter.draft.scoreDimens);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (Logger.isDebug()) {
            Logger.debug(throwable);
        }
        // The view gets the raw exception message, which may be null.
        presenter.view.showMessage(throwable.getMessage());
    }
}
