/*
 * A list item that carries nothing beyond its recommend id.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.commdata.pojo.BaseListItemData;

/** 编辑推荐数据封装类，仅包含推荐ID */
public class EditorRecommendData extends BaseListItemData {

    public String recommendId;
}
