/*
 * Declares the asynchronous data access behind publishing. Each operation returns an RxJava
 * Observable that callers subscribe to, covering drafts, review submission and deletion, and a
 * review's earlier additions.
 */
package com.ct.rantu.review.publish;

import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

import java.util.List;

import rx.Observable;

public interface PublishRepository extends BaseModel {

    Observable<PublishDraft> publish(PublishDraft draft);

    Observable<ReviewItemData> submitReview(ReviewDraft key);

    /**
     * PublishFragment fills PublishDraft.status with the review id.
     */
    Observable<PublishDraft> loadDraft(int status);

    Observable<Boolean> deleteReview(ReviewDraft key);

    Observable<List<ReviewScoreEntity>> loadAdditions(int reviewId);

}
