/*
 * Declares two hooks for handing a review of type D to a holder: one to bind it, one to update it.
 */
package com.ct.rantu.review.detail.model;

public interface ReviewCallback<D> {

    void bindReview(D review);

    void updateReview(D review);
}
