/*
 * Holds one default flag value, with only the lowest bit set (1).
 */
package com.ct.rantu.review.data;

public class ReviewConfig {

    public static final int DEFAULT_FLAG = 0b0000_0001;

}
