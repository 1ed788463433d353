/*
 * Class of static statistics calls that cannot be instantiated.
 */
package com.ct.rantu.review.stat;

import com.vellatia.commonlibrary.stat.aclog.AcLog;

/**
 * Statistics of the review pages.
 */
public final class ReviewStat {
    private ReviewStat() {
    }

    /** A tab of a game's review list was shown; statKey names the tab. */
    public static void statTabShow(int gameId, String statKey) {
        // For example, statKey all commits block_show with column dplb_all and the game id as the
        // gid string.
        AcLog.newEvent("block_show")
                .setColumn("dplb_" + statKey)
                .put("gid", String.valueOf(gameId))
                .commit();
    }
}
