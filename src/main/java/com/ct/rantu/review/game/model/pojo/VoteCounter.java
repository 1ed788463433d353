/*
 * Contract for a mutable pair of up and down vote counts.
 */
package com.ct.rantu.review.game.model.pojo;

/**
 * 游戏/点评/点赞/点踩 数量模型
 * <p>
 */
public interface VoteCounter {

    void setUpCount(int upCount);

    int getUpCount();

    void setDownCount(int downCount);

    int getDownCount();

}
