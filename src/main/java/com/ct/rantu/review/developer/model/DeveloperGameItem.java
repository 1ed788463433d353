/*
 * Builds one game row of the developer list from a back-end list entry, copying the game's id,
 * name, icon and category name and stamping the day it was updated. Rows must be built in list
 * order, each given the row built before it, because whether a row shows its day depends on the
 * previous row's day. The nested GameInfo is always allocated, so gameInfo is never null even when
 * the entry has no base.
 */
package com.ct.rantu.review.developer.model;

import com.norrirel.adapter.model.TypeItem;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.review.data.api.model.noah_game_biz.developer.game.ListResponse;

/**
 * A game row of the developer page. updateTime is the day of the game's last update; showTime is
 * set on the first row of each day.
 */
public class DeveloperGameItem implements TypeItem {
    public GameInfo gameInfo = new GameInfo();
    public String cateName;
    public String developerDesc;
    public String updateTime;
    public boolean showTime;

    public static class GameInfo {
        public int gameId;
        public String gameName;
        public String iconUrl;
    }

    /**
     * previous is the row above, or null for the first one.
     */
    public static DeveloperGameItem from(ListResponse.ResponseDataList data, DeveloperGameItem previous) {
        DeveloperGameItem item = new DeveloperGameItem();
        if (data.base != null) {
            item.gameInfo.gameId = data.base.gameId;
            item.gameInfo.gameName = data.base.gameName;
            item.gameInfo.iconUrl = data.base.gameIcon;
            // A missing base leaves gameId 0 and the name, icon and category null; a base without
            // a category leaves only cateName null.
            item.cateName = data.base.gameCategory == null ? null : data.base.gameCategory.cateName;
        }
        item.developerDesc = data.developersDesc;
        // Only the day part is kept, so two updates on the same day compare equal below.
        item.updateTime = TimeUtil.format(data.updateTime, "yyyy-MM-dd");
        // For rows dated A, A, B in order, showTime is true, false, true.
        item.showTime = previous == null || !item.updateTime.equals(previous.updateTime);
        return item;
    }
}
