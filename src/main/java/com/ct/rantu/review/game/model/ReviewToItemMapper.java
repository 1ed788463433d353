/*
 * Maps a loaded game summary into the GameDetailSections that
 * ReviewListAdapterManager.refreshItems places in the list. As a side effect, it stores the
 * summary, its game id and the parsed package info on the model for later steps.
 */
package com.ct.rantu.review.game.model;

import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.game.model.pojo.AttitudeData;
import com.ct.rantu.review.game.model.pojo.GameBasicInfo;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;
import com.ct.rantu.review.game.model.pojo.GameImageListData;
import com.ct.rantu.review.game.model.pojo.GamePackageInfo;
import com.ct.rantu.review.game.model.pojo.GameStatData;
import com.ct.rantu.review.game.model.pojo.GameTagData;
import com.ct.rantu.review.game.model.pojo.GameVideoData;
import com.ct.rantu.review.game.model.pojo.ReviewUserSection;

/*package*/ class ReviewToItemMapper implements Func1<GameReviewSummary, GameDetailSections> {

    private final GameDetailModel model;

    ReviewToItemMapper(GameDetailModel model) {
        this.model = model;
    }

    @Override
    public GameDetailSections call(GameReviewSummary summary) {
        model.summary = summary;
        model.gameInfoId = summary.getGameId();
        // A summary without a game summary part leaves model.packageInfo null.
        model.packageInfo = summary.getGameSummary() == null ? null : summary.getGameSummary().parsePackageInfo();
        GameDetailSections sections = new GameDetailSections();
        // viewType drives refreshItems: 1 allows the user section, and 2 allows the image section
        // and the carried package flag.
        sections.viewType = summary.getShowType();
        sections.packageInfo = GamePackageInfo.fromReviewDetail(summary);
        sections.videoData = GameVideoData.fromReviewDetail(summary);
        sections.gameBasicInfo = GameBasicInfo.fromReviewDetail(summary);
        // Without a review summary, tagData stays null, so anything reading the sections must handle a
        // missing tag section.
        if (summary.getReviewSummary() != null) {
            sections.tagData = GameTagData.fromReviewDetail(summary);
        }
        // ReviewUserFetcher reads userSection next to attach freshly loaded user detail.
        sections.userSection = ReviewUserSection.fromReviewDetail(summary);
        sections.statData = GameStatData.fromReviewDetail(summary);
        sections.attitudeData = AttitudeData.fromReviewDetail(summary);
        sections.imageData = GameImageListData.fromReviewDetail(summary);
        return sections;
    }
}
