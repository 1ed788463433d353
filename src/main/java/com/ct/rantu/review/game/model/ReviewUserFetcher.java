/*
 * Refreshes the user shown in the sections. When a user detail is present, it zips the sections
 * with the user model's lookup for that uid so that ReviewUserBinder can swap in the result;
 * otherwise the sections pass straight through.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;

/*package*/ class ReviewUserFetcher implements Func1<GameDetailSections, Observable<GameDetailSections>> {

    private final GameDetailModel model;

    ReviewUserFetcher(GameDetailModel model) {
        this.model = model;
    }

    @Override
    public Observable<GameDetailSections> call(GameDetailSections sections) {
        Observable<GameDetailSections> observable;
        if (sections.userSection != null && sections.userSection.userDetail != null) {
            UserModel userModel = UserServiceLocator.get(UserModel.class);
            // zipWith emits only when the user lookup emits, so a lookup that completes empty
            // yields no sections at all.
            observable = Observable.just(sections).zipWith(userModel.getUserDetail(sections.userSection.userDetail.getUid()), new ReviewUserBinder(this));
        } else {
            observable = Observable.just(sections);
        }
        return observable;
    }
}
