package com.ct.rantu.review.game.model;

import b.bi;
import b.d.z;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;

/*package*/ class ReviewUserFetcher implements z<GameDetailSections, bi<GameDetailSections>> {

    private final GameDetailModel model;

    ReviewUserFetcher(GameDetailModel model) {
        this.model = model;
    }

    /**
     * If the user section carries a user detail, the sections are combined with a fresh lookup of
     * that uid through ReviewUserBinder. Otherwise they pass through unchanged.
     */
    @Override
    public bi<GameDetailSections> a(GameDetailSections sections) {
        bi<GameDetailSections> observable;
        if (sections.userSection != null && sections.userSection.userDetail != null) {
            UserModel userModel = (UserModel) UserServiceLocator.get(UserModel.class);
            observable = bi.b(sections).b(userModel.getUserDetail(sections.userSection.userDetail.getUid()), new ReviewUserBinder(this));
        } else {
            observable = bi.b(sections);
        }
        return observable;
    }
}
