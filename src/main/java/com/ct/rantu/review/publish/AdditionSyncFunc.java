/*
 * Runs as a map step in PublishModel's publish and submit pipelines. It opens a Realm, hands the
 * draft's scores and an AdditionSyncCallback to RealmUtils.executeTransaction, closes the Realm,
 * and passes the same draft on.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.ReviewDraft;

import io.realm.Realm;

class AdditionSyncFunc implements Func1<ReviewDraft, ReviewDraft> {
    final PublishModel publishModel;

    AdditionSyncFunc(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override
    public ReviewDraft call(ReviewDraft review) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        RealmUtils.executeTransaction(realm, review.getScores(),
                new AdditionSyncCallback(this, review));
        realm.close();

        return review;
    }
}
