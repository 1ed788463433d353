/*
 * Bottom-of-page package information item (type 6), built from a review summary's game summary.
 * The name and developer text come straight from the summary, and the CP name comes from the
 * parsed CP info. The version name and update time come from the parsed base package. Each missing
 * part leaves its fields at null or 0.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

/**
 * 游戏详情底部包信息类
 * <p>
 */
public class GamePackageInfo implements AdapterItem {

    public long updateTime;

    public String versionName;

    public boolean updateRequired = false;

    public String gameName;

    public String developer;

    public String cpName;

    @Override
    public int getItemType() {
        return 6;
    }

    /**
     * updateRequired is never set here, so it stays false. gameReviewSummary must not be null.
     */
    public static GamePackageInfo fromReviewDetail(GameReviewSummary gameReviewSummary) {

        GamePackageInfo packageInfo = new GamePackageInfo();

        RwGameSummaryRm gameSummary = gameReviewSummary.getGameSummary();
        if (gameSummary != null) {

            packageInfo.gameName = gameSummary.getGameName();
            packageInfo.developer = gameSummary.getDescription();

            RwGameSummaryRm.CpInfo cpInfo = gameSummary.parseCpInfo();
            if (cpInfo != null) {
                packageInfo.cpName = cpInfo.cpName;
            }

            RwGameSummaryRm.PackageInfo gamePackageInfo = gameSummary.parsePackageInfo();
            // Both values need the base package; without it, versionName stays null and updateTime
            // stays 0.
            if (gamePackageInfo != null && gamePackageInfo.pkgBase != null) {
                packageInfo.versionName = gamePackageInfo.pkgBase.versionName;
                packageInfo.updateTime = gamePackageInfo.pkgBase.updateTime;
            }

        }
        return packageInfo;
    }
}
