/*
 * Groups integer code constants; the private constructor throws, so even a reflective
 * instantiation fails.
 */
package com.ct.rantu.review.constants;

public final class ReviewCodes {

    public static final int CODE_FIRST = 5001005;
    public static final int ALREADY_REVIEWED = 5001055;
    public static final int REVIEW_GONE = 5001001;
    public static final int CODE_FOURTH = 5001009;

    private ReviewCodes() {
        throw new IllegalStateException("No instances!");
    }
}
