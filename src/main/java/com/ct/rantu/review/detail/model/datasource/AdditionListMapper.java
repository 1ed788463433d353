/*
 * Turns a checked addition-list response into a one-item Observable holding the AdditionReview
 * list built from result.data, tagged with the int id and source id given to the constructor.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.review.data.api.model.noah_review.review.GetAdditionListResponse;
import com.ct.rantu.review.detail.model.bo.AdditionReview;

import java.util.List;

class AdditionListMapper implements Func1<GetAdditionListResponse, Observable<List<AdditionReview>>> {

    final NetworkReviewDetailModel model;

    final int reviewId;

    final String sourceId;

    AdditionListMapper(NetworkReviewDetailModel model, int reviewId, String sourceId) {
        this.model = model;
        this.reviewId = reviewId;
        this.sourceId = sourceId;
    }

    @Override
    public Observable<List<AdditionReview>> call(GetAdditionListResponse getAdditionListResponse) {
        // Both ids are passed unchanged to fromAdditionList, and result must be non-null or this
        // line throws.
        List<AdditionReview> reviews = AdditionReview.fromAdditionList(getAdditionListResponse.result.data, reviewId, sourceId);
        return Observable.just(reviews);
    }
}
