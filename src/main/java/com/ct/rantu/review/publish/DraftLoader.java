/*
 * Looks up a game's pending draft in Realm for PublishModel.loadDraft and turns it into a
 * PublishDraft, or emits null when there is none.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

import io.realm.Realm;

class DraftLoader implements Func1<Integer, PublishDraft> {
    final PublishModel publishModel;

    DraftLoader(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override
    public PublishDraft call(Integer gameId) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        // Rows with syncStatus 0 were submitted or reset, so only rows left at 1 by publish or at
        // 2 by an unfinished submit count as drafts.
        ReviewDraft row = realm.where(ReviewDraft.class).equalTo("gameId", gameId).notEqualTo("syncStatus", 0).findFirst();
        // The row is converted before close, while the Realm is still open to read it.
        PublishDraft draft = row != null && row.isValid() ? row.toPublishDraft() : null;
        realm.close();
        return draft;
    }
}
