package com.ct.rantu.review.publish;

import b.d.z;

import com.ct.rantu.review.data.pojo.ReviewDraft;

class ReviewSaveRouter implements z<ReviewDraft, ReviewDraft> {
    final PublishModel publishModel;

    ReviewSaveRouter(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override public ReviewDraft a(ReviewDraft reviewDraft) {
        // Uses the same reviewItem test as persistReview, so the server call and the local update
        // take the same branch.
        if (reviewDraft.reviewItem != null) {//additionReviews
            publishModel.addAddition(reviewDraft);
        } else {//reviews
            publishModel.addReview(reviewDraft);
        }
        return reviewDraft;
    }
}
