/*
 * Server step of PublishModel.submitReview: a draft with a reviewItem is posted as an addition,
 * otherwise as a new review. The same draft, now carrying the returned id, is passed on.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.ReviewDraft;

class ReviewSaveRouter implements Func1<ReviewDraft, ReviewDraft> {
    final PublishModel publishModel;

    ReviewSaveRouter(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override public ReviewDraft call(ReviewDraft reviewDraft) {
        if (reviewDraft.reviewItem != null) {//additionReviews
            publishModel.addAddition(reviewDraft);
        } else {//reviews
            publishModel.addReview(reviewDraft);
        }
        return reviewDraft;
    }
}
