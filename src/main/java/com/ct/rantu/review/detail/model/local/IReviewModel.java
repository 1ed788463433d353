/*
 * Declares storing a single Review and emitting it as an Observable.
 */
package com.ct.rantu.review.detail.model.local;

import com.ct.rantu.review.detail.model.bo.Review;

import rx.Observable;

public interface IReviewModel {

    Observable<Review> addReview(Review review);
}
