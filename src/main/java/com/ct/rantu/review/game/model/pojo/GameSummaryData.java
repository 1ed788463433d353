/*
 * Summary list item data; expanded starts false, and updateTime is stored as a long, unlike the
 * string publishTime.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.commdata.pojo.BaseListItemData;

public class GameSummaryData extends BaseListItemData {

    public boolean expanded = false;

    public String summaryName;

    /** 发行时间 */
    public String publishTime;

    /** 更新时间 */
    public long updateTime;

    /** 开发者 */
    public String developerName;
}
