/*
 * Carries the section models of one game detail page together as one value; it has no behavior,
 * and any field may be null.
 */
package com.ct.rantu.review.game.model.pojo;

/**
 * 游戏详情页内，sections模型
 * <p>
 */
public class GameDetailSections {

    public ReviewUserSection userSection;
    public GameBasicInfo gameBasicInfo;
    public AttitudeData attitudeData;
    public GameTagData tagData;
    public GameImageListData imageData;
    public GameStatData statData;
    public GamePackageInfo packageInfo;
    public GameVideoData videoData;
    public int viewType;
}
