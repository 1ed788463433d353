/*
 * Builds the editor section item (type 1) of a game detail page from a review summary. The editor
 * recommendation supplies the text and a UserDetail that holds only the editor's uid inside a new
 * UserSummary. The game summary supplies the non-empty video URLs. Either source may be absent,
 * leaving text and userDetail null or the URL list empty.
 */
package com.ct.rantu.review.game.model.pojo;

import android.text.TextUtils;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.review.data.pojo.EditorRecommendedRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 * <p>
 */
public class ReviewUserSection implements AdapterItem {


    public UserDetail userDetail;
    public ArrayList<String> videoUrls;
    public String text;

    /**
     * videoUrls is created here, so it is never null even when no game summary is present.
     */
    public ReviewUserSection() {
        videoUrls = new ArrayList<>();
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public static ReviewUserSection fromReviewDetail(GameReviewSummary gameReviewSummary) {
        ReviewUserSection uiModel = new ReviewUserSection();

        EditorRecommendedRm editorRecommended = gameReviewSummary.getEditorRecommended();
        if (editorRecommended != null) {
            uiModel.text = editorRecommended.getContent();
            // Only the uid is filled; every other UserDetail and UserSummary field keeps whatever
            // its class gives a new instance.
            UserDetail userDetail = new UserDetail();
            userDetail.setSummary(new UserSummary());
            userDetail.getSummary().setUid(editorRecommended.getUserId());
            uiModel.userDetail = userDetail;
        }
        RwGameSummaryRm gameSummary = gameReviewSummary.getGameSummary();
        if (gameSummary != null) {
            // Uses the same filter as GameVideoData: URLs keep their parse order, and null or
            // empty ones are skipped.
            List<RwGameSummaryRm.VideoInfo> videoInfos = gameSummary.parseVideos();
            if (videoInfos != null && !videoInfos.isEmpty()) {
                for (int i = 0; i < videoInfos.size(); ++i) {
                    if (!TextUtils.isEmpty(videoInfos.get(i).videoUrl)) {
                        uiModel.videoUrls.add(videoInfos.get(i).videoUrl);
                    }
                }
            }
        }

        return uiModel;

    }
}
