/*
 * Defines the two sides of the review-publishing screen. PublishView is implemented by
 * PublishFragment to render rating dimensions, the score, earlier additions, restored drafts,
 * loading state and messages. Presenter takes the review to load, per-dimension scores, and draft
 * and publish requests. The fragment starts the presenter only after loadReview has been called.
 */
package com.ct.rantu.review.publish;

import com.ct.rantu.libraries.mvp.core.MvpView;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.pojo.ScoreDimenData;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

import java.util.List;

public interface PublishContract {

    interface PublishView extends MvpView {
        void initAdditionAdapter(ListItemSource<AdditionReview> source);

        /**
         * The fragment's implementation returns true only when the detail panel was visible and it
         * has just hidden it.
         */
        boolean hideReviewDetail();

        void clearRatings();

        void markSubmitting();

        void showLoading();

        void hideLoading();

        void showToast(String msg);

        void showMessage(String msg);

        String getReviewText();

        void showRatingDimensions(List<ScoreDimenData> dimensions);

        void showScore(double v);

        void showAddition(List<AdditionReview> addition);

        void setPublishEnabled(boolean enable);

        void restoreDraft(PublishDraft draft);

        void restoreRatings(List<ScoreDimenData> scores);

        void publishReview();

        void close();

        /**
         * The fragment's implementation reports whether its loading dialog is currently showing.
         */
        boolean isSaved();

        void showLeaveConfirm();
    }

    interface Presenter {
        void start();

        void publish(PublishDraft draft, boolean isOnline);

        void setRatingType(int ratingType);

        void loadReview(int reviewId, ReviewItemData reviewt);

        void setDimensionScore(long dimensionId, int score);

        void saveDraft();

        boolean hasChanges();

        boolean canLeave();
    }
}
