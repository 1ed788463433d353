/*
 * Clears a stored draft for PublishModel.deleteReview by upserting it with syncStatus 0 and empty
 * content, so DraftLoader no longer returns it. It always emits true once the commit succeeds.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.pojo.ReviewDraft;

import io.realm.Realm;

class ReviewDraftResetter implements Func1<ReviewDraft, Boolean> {
    final PublishModel publishModel;

    ReviewDraftResetter(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override
    public Boolean call(ReviewDraft draft) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.beginTransaction();
        ReviewDraft row = realm.copyToRealmOrUpdate(draft);
        row.setSyncStatus(0);
        row.setContent("");
        realm.commitTransaction();
        realm.close();
        return true;
    }
}
