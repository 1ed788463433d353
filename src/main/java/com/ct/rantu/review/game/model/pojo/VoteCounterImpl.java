/*
 * Field-backed VoteCounter: each setter stores its value as given, with no range check, each
 * getter returns it, and both counts start at 0.
 */
package com.ct.rantu.review.game.model.pojo;

public class VoteCounterImpl implements VoteCounter {

    private int upCount;
    private int downCount;

    @Override
    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    @Override
    public int getUpCount() {
        return upCount;
    }

    @Override
    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    @Override
    public int getDownCount() {
        return downCount;
    }
}
