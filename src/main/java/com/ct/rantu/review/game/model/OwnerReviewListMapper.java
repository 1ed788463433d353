/*
 * Stores a loaded review list on the ReviewSection fixed at construction. For a non-empty list it
 * sets flag 2 on the model, and if the first review belongs to the signed-in user it keeps that
 * review as the model's own.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.section.ReviewSection;

import java.util.List;

/*package*/ class OwnerReviewListMapper implements Func1<List<ReviewItemData>, ReviewSection> {

    private final GameDetailModel model;
    private final ReviewSection result;

    OwnerReviewListMapper(GameDetailModel model, ReviewSection result) {
        this.model = model;
        this.result = result;
    }

    @Override
    public ReviewSection call(List<ReviewItemData> reviews) {
        result.reviews = reviews;
        if (reviews != null && !reviews.isEmpty()) {
            ReviewItemData owners = reviews.get(0);
            if (owners.userDetail != null && owners.userDetail.getUid() == ServiceLocator.getInstance().getUserNavigator().getCurrentUid()) {
                model.reviewItem = owners;
            }
            // Flag 2 is set for any non-empty list, whether or not the first review is the user's.
            model.flagMap.put(2, true);
        }
        return result;
    }
}
