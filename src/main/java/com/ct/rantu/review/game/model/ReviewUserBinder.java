/*
 * Zip combiner that sets the user detail loaded by ReviewUserFetcher onto the user section and
 * returns the same sections object.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func2;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;

/*package*/ class ReviewUserBinder implements Func2<GameDetailSections, UserDetail, GameDetailSections> {

    private final ReviewUserFetcher owner;

    ReviewUserBinder(ReviewUserFetcher owner) {
        this.owner = owner;
    }

    @Override
    public GameDetailSections call(GameDetailSections sections, UserDetail user) {
        sections.userSection.userDetail = user;
        return sections;
    }
}
