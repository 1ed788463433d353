/*
 * Last step of PublishModel.submitReview, reached only after the server call succeeds. It marks
 * the draft syncStatus 0 so loadDraft stops returning it, saves it to Realm, then builds the list
 * item to show.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

class ReviewSubmitFunc implements Func1<ReviewDraft, ReviewItemData> {
    final PublishModel publishModel;

    ReviewSubmitFunc(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override
    public ReviewItemData call(ReviewDraft reviewDraft) {
        reviewDraft.setSyncStatus(0);
        publishModel.saveToRealm(reviewDraft);
        return publishModel.persistReview(reviewDraft);
    }
}
