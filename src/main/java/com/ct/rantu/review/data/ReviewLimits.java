/*
 * Type codes for reviews and replies, and page sizes: default 20, at most 40.
 */
package com.ct.rantu.review.data;

public class ReviewLimits {

    public static final int TYPE_REVIEW = 1;

    public static final int TYPE_REPLY = 2;

    public static final int MAX_PAGE_SIZE = 40;

    /**
     * 默认分页参数
     */
    public static final int DEFAULT_PAGE_SIZE = 20;

}
