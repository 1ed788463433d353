package com.ct.rantu.review.detail.model;

/**
 * 评论详情中各条目的类型
 *
 */
public class ItemType {
    /**
     * 评论的回复
     */
    public static final int TYPE_REPLY = 1;
    /**
     * 追评
     */
    public static final int TYPE_ADDITION_REVIEW = 2;
    /**
     * Header评论主体
     */
    public static final int TYPE_HEADER = 3;
}
