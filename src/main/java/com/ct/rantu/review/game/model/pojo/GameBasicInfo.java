/*
 * Builds the basic-information header item (type 2) of a game detail page from a review summary.
 * The game summary supplies the name, alias, icon, total package size and event name. The review
 * summary supplies the two banner fields. Each source that is null is skipped, so its fields keep
 * their defaults of null or 0.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewSummary;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

/**
 * 游戏基本信息
 * <p>
 */
public class GameBasicInfo implements AdapterItem {

    public String gameName;
    public String gameAlias; // 游戏别名
    public String gameIcon;
    public long packageSize;
    public String eventName; // 活动分类或称谓

    public String bannerUrl;
    public int bannerType;

    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * gameReviewSummary must not be null, because its getters are called without a check.
     */
    public static GameBasicInfo fromReviewDetail(GameReviewSummary gameReviewSummary) {

        GameBasicInfo gameBasicInfo = new GameBasicInfo();

        RwGameSummaryRm gameSummary = gameReviewSummary.getGameSummary();
        if (gameSummary != null) {
            gameBasicInfo.gameName = gameSummary.getGameName();
            gameBasicInfo.gameAlias = gameSummary.getGameOriginalName();
            gameBasicInfo.gameIcon = gameSummary.getCateName();

            RwGameSummaryRm.PackageInfo packageInfo = gameSummary.parsePackageInfo();
            if (packageInfo != null && packageInfo.pkgBase != null) {
                // The size is the base package's size plus the size of every extra package entry.
                // For example, a base of 100 with extras of 20 and 30 gives 150. Without a base,
                // the extras are not read and the size stays 0.
                gameBasicInfo.packageSize = packageInfo.pkgBase.bigFileSize;
                if (packageInfo.pkgDatas != null && !packageInfo.pkgDatas.isEmpty()) {
                    for (int i = 0; i < packageInfo.pkgDatas.size(); ++i) {
                        gameBasicInfo.packageSize +=
                                packageInfo.pkgDatas.get(i).bigFileSize;

                    }
                }
            }

            RwGameSummaryRm.EventInfo eventInfo = gameSummary.parseEventInfo();
            if (eventInfo != null) {
                gameBasicInfo.eventName = eventInfo.name;
            }


        }

        ReviewSummary reviewSummary = gameReviewSummary.getReviewSummary();
        if (reviewSummary != null) {
            gameBasicInfo.bannerUrl = reviewSummary.totalScore;
            gameBasicInfo.bannerType = reviewSummary.getReviewCount();
        }

        return gameBasicInfo;
    }
}
