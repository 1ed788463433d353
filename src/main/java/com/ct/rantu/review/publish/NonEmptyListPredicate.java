/*
 * Filter used by PublishModel.loadAdditions so that an empty cached dimension list is skipped and
 * the network result is taken instead; null counts as empty.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.ReviewScoreEntity;

import java.util.List;

class NonEmptyListPredicate implements Func1<List<ReviewScoreEntity>, Boolean> {
    final PublishModel publishModel;
    NonEmptyListPredicate(PublishModel publishModel) {
        this.publishModel = publishModel;
    }
    //filter empty lists and pickup the not-empty list
    @Override public Boolean call(List<ReviewScoreEntity> reviewScoreEntities) {
        return reviewScoreEntities != null && !reviewScoreEntities.isEmpty();
    }
}
