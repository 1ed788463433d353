/*
 * Reports clicks on the review-input button, tagged with a result code and the game id.
 */
package com.ct.rantu.review.track;

import com.vellatia.commonlibrary.stat.event.EventBuilder;

/**
 * 评价输入按钮统计
 */

public class ReviewTracker {
    /**
     * 上报结果 dp
     *
     * @param gameId 游戏id
     */
    public static void reportDp(int gameId) {
        // Builds the event, tags it with result "dp" and the game id as a string, then commits it.
        EventBuilder.create("btn_reviewinput").put("result", "dp").itemType("gid").itemId(String.valueOf(gameId)).page("yxzq", null)
                .build().commit();
    }

    /**
     * 上报结果 dt
     *
     * @param gameId 游戏id
     */
    public static void reportDt(int gameId) {
        // Same event as reportDp, except the result is "dt".
        EventBuilder.create("btn_reviewinput").put("result", "dt").itemType("gid").itemId(String.valueOf(gameId)).page("yxzq", null)
                .build().commit();
    }
}
