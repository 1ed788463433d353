/*
 * Merges the two zipped values from EditorRecommendedRm.loadWithUserDetail by setting the
 * section's userDetail and returning that same section object rather than a new one.
 */
package com.ct.rantu.review.data.pojo;

import rx.functions.Func2;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.game.model.pojo.ReviewUserSection;

/**
 * 把编辑部推荐用户信息和评论详细相关信息合并
 */
class EditorUserDetailMerger implements Func2<ReviewUserSection, UserDetail, ReviewUserSection> {
    final EditorRecommendedRm recommended;

    EditorUserDetailMerger(EditorRecommendedRm recommended) {
        this.recommended = recommended;
    }

    @Override
    public ReviewUserSection call(ReviewUserSection section, UserDetail userDetail) {
        section.userDetail = userDetail;
        return section;
    }
}
