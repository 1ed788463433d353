/*
 * A list item that holds the review type and review count for a list header.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.commdata.pojo.BaseListItemData;

public class ReviewListTitleData extends BaseListItemData{

    /**
     * 评论类型
     */
    public int reviewType;

    /**
     * 点评数量
     */
    public int reviewCount;
}
