package com.ct.rantu.review.detail.model.local;

import rx.Observable;

import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.List;

/**
 * 点评存储库；
 */

public interface ReviewRepository {

    /**
     * 更新点评数据；
     */
    Observable<Review> saveReview(Review review);

    /**
     * 保存追加评论；
     * @return 被保存的点评集合；
     */
    Observable<List<AdditionReview>> saveAdditionReviews(int gameId, String reviewId, List<AdditionReview> additionReviews);
}
