/*
 * Turns the collected Review list from ReviewModel.queryReviewItems into one emitted list of
 * ReviewItemData, using ReviewItemData.fromReview.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

import java.util.ArrayList;
import java.util.List;

class ReviewListConverter implements Func1<List<Review>, Observable<List<ReviewItemData>>> {
    final ReviewModel model;

    ReviewListConverter(ReviewModel model) {
        this.model = model;
    }

    @Override
    public Observable<List<ReviewItemData>> call(List<Review> reviews) {
        Observable result;
        // Null or empty input emits a single null rather than an empty list, so subscribers have
        // to handle null.
        if(reviews == null || reviews.size() <= 0) {
            result = Observable.just((Object)null);
        } else {
            List<ReviewItemData> item = new ArrayList<>();

            // Null entries are skipped, so the output can be shorter: three reviews with one null
            // among them give a list of two.
            for(Review review : reviews) {
                if(review != null) {
                    item.add(ReviewItemData.fromReview(review));
                }
            }

            result = Observable.just(item);
        }
        return result;
    }
}
