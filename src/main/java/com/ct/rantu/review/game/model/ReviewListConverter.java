package com.ct.rantu.review.game.model;

import b.bi;
import b.d.z;

import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

import java.util.ArrayList;
import java.util.List;

class ReviewListConverter implements z<List<Review>, bi<List<ReviewItemData>>> {
    final ReviewModel model;

    ReviewListConverter(ReviewModel model) {
        this.model = model;
    }

    /**
     * A null or empty list maps to null rather than an empty list, so subscribers must handle
     * null. Null reviews inside a non-empty list are dropped, and the rest keep their order.
     */
    @Override
    public bi<List<ReviewItemData>> a(List<Review> reviews) {
        bi result;
        if(reviews == null || reviews.size() <= 0) {
            result = bi.b((Object)null);
        } else {
            List<ReviewItemData> item = new ArrayList<>();

            for(Review review : reviews) {
                if(review != null) {
                    item.add(ReviewItemData.fromReview(review));
                }
            }

            result = bi.b(item);
        }
        return result;
    }
}
