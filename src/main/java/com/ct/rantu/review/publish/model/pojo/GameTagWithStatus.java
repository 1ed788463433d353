/*
 * Extends GameTag with an integer option that the review tag adapter reads as tag state.
 */
package com.ct.rantu.review.publish.model.pojo;

import com.ct.rantu.business.modules.game.pojo.GameTag;

/**
 * 为GameTag拓展了可选状态标识
 */
public class GameTagWithStatus extends GameTag {
    public int option;
}
