/*
 * Writes a review draft's dimension scores into Realm inside the transaction that AdditionSyncFunc
 * starts. The draft is upserted first, then its managed score list is replaced by the list handed
 * to the callback.
 */
package com.ct.rantu.review.publish;

import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.DimensionScore;
import com.ct.rantu.review.data.pojo.ReviewDraft;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

class AdditionSyncCallback implements RealmUtils.RealmCallback<DimensionScore> {
    final AdditionSyncFunc syncer;
    final ReviewDraft review;
    AdditionSyncCallback(AdditionSyncFunc syncer, ReviewDraft review) {
        this.syncer = syncer;
        this.review = review;
    }

    @Override
    public void onTransaction(Realm realm, List<DimensionScore> scores) {
        ReviewDraft managed = RealmUtils.copyToRealmOrUpdate(realm, review);
        // The managed copy is checked before use because the scores are written onto it, not onto
        // the unmanaged draft.
        if (managed != null && managed.isValid()) {
            // A missing list gets a fresh RealmList; an existing one is cleared, so repeated syncs
            // replace the scores instead of appending duplicates.
            if (managed.getScores() == null) {
                managed.setScores(new RealmList());
            } else {
                managed.getScores().clear();
            }
            managed.getScores().addAll(scores);
        }
    }
}
