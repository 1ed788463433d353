/*
 * Two integer review status codes, 1 and 2.
 */
package com.ct.rantu.review.data;

public class ReviewStatus {
    public static final int STATUS_ONE = 1;

    public static final int STATUS_TWO = 2;
}
