/*
 * Plain data holder; the score is held as a String, not as a number.
 */
package com.ct.rantu.business.homepage.index.data.model;

/**
 * One dimension score of a review as the score line shows it: the dimension, its name and score.
 */
public class DimensionScore {
    public long dimensionId;
    public String name;
    public String score;
}
