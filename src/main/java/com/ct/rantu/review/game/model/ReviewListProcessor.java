/*
 * Turns a fetched review page into list items, one ReviewItemData per returned review, and
 * prepends the owner's own review when the load is complete. It saves the users involved and, for
 * complete loads, records the page's entities with the game image model. The items go onto the
 * same section, which is returned.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.section.ReviewSection;

import java.util.ArrayList;
import java.util.List;

/*package*/ class ReviewListProcessor implements Func1<ReviewSection, ReviewSection> {

    private final GameDetailModel model;

    ReviewListProcessor(GameDetailModel model) {
        this.model = model;
    }

    @Override
    public ReviewSection call(ReviewSection section) {
        List<GetListResponse.ResponseDataReviewlist> list = section.responseData.reviewList;
        int size = list.size();
        List<ReviewEntity> reviewEntities = new ArrayList<>();
        List<ReviewItemData> items = new ArrayList<>(size);
        // The owner's review leads the items and is also kept as model.reviewItem. It is recorded
        // through addReviewEntry rather than joining reviewEntities.
        if (section.isLoadComplete() && section.responseData.ownerReview != null) {
            Review ownReview = Review.fromOwnerReview(section.responseData.ownerReview, section.pageIndex);
            model.reviewItem = ReviewItemData.fromReview(ownReview);
            items.add(model.reviewItem);
            UserServiceLocator.get(UserModel.class).saveUser(ownReview.userDetail);
            model.getGameImageModel().addReviewEntry(section.pageIndex, ReviewEntity.fromReview(ownReview));
        }
        List<UserDetail> userDetails = new ArrayList<>();
        Review review;
        for (int i = 0; i < size; i++) {
            review = Review.fromListItem(list.get(i), section.pageIndex);
            // A null review adds no user, but it still passes through both from-review calls for
            // an entity and an item.
            if (review != null) {
                userDetails.add(review.userDetail);
            }
            reviewEntities.add(ReviewEntity.fromReview(review));
            items.add(ReviewItemData.fromReview(review));
        }
        if (!userDetails.isEmpty()) {
            UserServiceLocator.get(UserModel.class).saveUsers(userDetails);
        }
        if (section.isLoadComplete()) {
            // With no entities the page is cleared if it matches, otherwise the entities are
            // appended. For example, a complete page with zero listed reviews takes the clear path
            // even when the owner review was added above.
            if (reviewEntities.isEmpty()) {
                model.getGameImageModel().clearReviewsIfMatch(section.pageIndex, section.totalCount);
            } else {
                model.getGameImageModel().appendReviewList(section.pageIndex, section.totalCount, reviewEntities);
            }
        }
        section.reviews = items;
        return section;
    }
}
