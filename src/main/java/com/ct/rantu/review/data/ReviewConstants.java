/*
 * Sort order codes: default 0, latest 1, hot 2.
 */
package com.ct.rantu.review.data;

public class ReviewConstants {
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_LATEST = 1;
    public static final int SORT_HOT = 2;
}
