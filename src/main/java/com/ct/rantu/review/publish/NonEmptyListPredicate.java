package com.ct.rantu.review.publish;

import b.d.z;

import com.ct.rantu.review.data.pojo.ReviewScoreEntity;

import java.util.List;

class NonEmptyListPredicate implements z<List<ReviewScoreEntity>, Boolean> {
    final PublishModel publishModel;
    NonEmptyListPredicate(PublishModel publishModel) {
        this.publishModel = publishModel;
    }
    //filter empty lists and pickup the not-empty list
    @Override public Boolean a(List<ReviewScoreEntity> reviewScoreEntities) {
        // Null and empty lists both answer false, so an empty cache or an empty server reply is
        // not taken as a result.
        return reviewScoreEntities != null && !reviewScoreEntities.isEmpty();
    }
}
