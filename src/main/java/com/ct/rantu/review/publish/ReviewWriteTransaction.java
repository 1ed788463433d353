/*
 * Realm transaction run by PublishModel.saveToRealm that upserts the review draft through
 * RealmUtils; executeTransaction begins and commits it around execute, and cancels it on an
 * exception.
 */
package com.ct.rantu.review.publish;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.ReviewDraft;

import io.realm.Realm;

class ReviewWriteTransaction implements Realm.Transaction {
    final PublishModel publishModel;
    final ReviewDraft review;

    ReviewWriteTransaction(PublishModel publishModel, ReviewDraft review) {
        this.publishModel = publishModel;
        this.review = review;
    }

    @Override
    public void execute(Realm realm) {
        //db#insertOrUpdate desired object
        RealmUtils.copyToRealmOrUpdate(realm, review);

    }
}
