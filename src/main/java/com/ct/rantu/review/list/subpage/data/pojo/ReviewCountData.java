/*
 * The presenter fills it from a first page's response and hands it to the view.
 */
package com.ct.rantu.review.list.subpage.data.pojo;

/**
 * A game's review counts: all, recommending and not recommending.
 */
public class ReviewCountData {
    public int totalCount;
    public int recommendCount;
    public int notRecommendCount;
}
