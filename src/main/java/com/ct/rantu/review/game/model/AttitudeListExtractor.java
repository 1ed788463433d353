/*
 * Turns a fetched attitude request into a list of AttitudeData and saves any non-null list to the
 * owning repository. A request whose success flag is unset, as AttitudeListFetcher leaves it on a
 * non-success code, yields null.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.game.model.pojo.AttitudeData;

import java.util.List;

/*package*/ class AttitudeListExtractor implements Func1<ReviewRepository.AttitudeRequest, List<AttitudeData>> {

    final ReviewRepository owner;

    AttitudeListExtractor(ReviewRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<AttitudeData> call(ReviewRepository.AttitudeRequest request) {
        List<AttitudeData> list = null;
        if (request.success) {
            list = AttitudeData.fromResponseList(request.data.list);
            if (list != null) {
                owner.saveReviewList(list);
            }
        }
        return list;
    }
}
