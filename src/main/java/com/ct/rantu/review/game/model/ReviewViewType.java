/*
 * Three mode constants, numbered 0 to 2, held as non-final public static ints.
 */
package com.ct.rantu.review.game.model;

public class ReviewViewType {
    public static int MODE_ALL = 0;
    public static int MODE_FIRST = 1;
    public static int MODE_LAST = 2;
}
