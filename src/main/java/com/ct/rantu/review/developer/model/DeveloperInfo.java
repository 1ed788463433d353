/*
 * Turns the banner response into the developer page's top row. Each part is optional: a missing
 * banner or gameCpInfo leaves that field null instead of failing.
 */
package com.ct.rantu.review.developer.model;

import com.norrirel.adapter.model.TypeItem;
import com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner.InfoResponse;

/**
 * The banner row of the developer page: the developer's banner image and name.
 */
public class DeveloperInfo implements TypeItem {
    public String bannerImg;
    public String cpName;

    public static DeveloperInfo from(InfoResponse.ResponseData data) {
        DeveloperInfo info = new DeveloperInfo();
        if (data.banner != null) {
            info.bannerImg = data.banner.bannerImg;
        }
        if (data.gameCpInfo != null) {
            info.cpName = data.gameCpInfo.cpName;
        }
        return info;
    }
}
