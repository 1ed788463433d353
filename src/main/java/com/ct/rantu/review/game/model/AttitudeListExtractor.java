package com.ct.rantu.review.game.model;

import b.d.z;

import com.ct.rantu.review.game.model.pojo.AttitudeData;

import java.util.List;

/*package*/ class AttitudeListExtractor implements z<ReviewRepository.AttitudeRequest, List<AttitudeData>> {

    final ReviewRepository owner;

    AttitudeListExtractor(ReviewRepository owner) {
        this.owner = owner;
    }

    /**
     * Returns null when the fetch failed or the response list converts to null. Only a non-null
     * list is saved.
     */
    @Override
    public List<AttitudeData> a(ReviewRepository.AttitudeRequest request) {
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
