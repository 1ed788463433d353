/*
 * Collects a game's video URLs and cover image from a review summary for the detail page; unlike
 * its siblings, it is not an adapter item.
 */
package com.ct.rantu.review.game.model.pojo;

import android.text.TextUtils;

import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏视频信息
 * <p>
 */
public class GameVideoData {
    public ArrayList<String> videoUrls;
    public String cover;

    public GameVideoData() {
        videoUrls = new ArrayList<>();
    }

    /**
     * URLs keep their parse order, and null or empty ones are dropped; three videos with one
     * lacking a URL give two entries. The cover is set whenever a game summary exists.
     * gameReviewSummary must not be null.
     */
    public static GameVideoData fromReviewDetail(GameReviewSummary gameReviewSummary) {

        GameVideoData gameVideoData = new GameVideoData();
        RwGameSummaryRm gameSummary = gameReviewSummary.getGameSummary();
        if (gameSummary != null) {
            List<RwGameSummaryRm.VideoInfo> videoInfos = gameSummary.parseVideos();
            if (videoInfos != null && !videoInfos.isEmpty()) {
                for (int i = 0; i < videoInfos.size(); ++i) {
                    if (!TextUtils.isEmpty(videoInfos.get(i).videoUrl)) {
                        gameVideoData.videoUrls.add(videoInfos.get(i).videoUrl);
                    }
                }
            }

            gameVideoData.cover = gameSummary.getGameZoneImg();
        }

        return gameVideoData;
    }


}
