package com.ct.rantu.review.publish;

import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

import java.util.List;

import b.bi;

/**
 * Data source for the publish page. Every call returns an Observable.
 */
public interface PublishRepository extends BaseModel {

    bi<PublishDraft> publish(PublishDraft draft);

    bi<ReviewItemData> submitReview(ReviewDraft key);

    /**
     * PublishFragment puts the review id into PublishDraft.status.
     */
    bi<PublishDraft> loadDraft(int status);

    bi<Boolean> deleteReview(ReviewDraft key);

    bi<List<ReviewScoreEntity>> loadAdditions(int reviewId);

}
