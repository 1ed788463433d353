/*
 * Loads the stored draft matching a game id and review id for PublishModel.loadReview. It returns
 * a copy made while the Realm is open, or null when no row matches.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.pojo.ReviewDraft;

import io.realm.Realm;

class PublishRequestLoader implements Func1<PublishModel.PublishRequest, ReviewDraft> {
    final PublishModel publishModel;

    PublishRequestLoader(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override
    public ReviewDraft call(PublishModel.PublishRequest request) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();

        ReviewDraft draft = realm.where(ReviewDraft.class).equalTo("gameId", request.gameId).
                equalTo("reviewId", request.reviewId).findFirst();
        if (draft != null) {
            // The copy is kept because the managed row is not readable once the Realm below is
            // closed.
            request.review = draft.copy();
        }

        realm.close();

        return request.review;
    }
}
