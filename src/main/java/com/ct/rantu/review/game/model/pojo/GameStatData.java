/*
 * Review statistics item (type 7) holding a count and a statistics type.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewSummary;
import com.ct.rantu.review.game.model.ReviewViewType;

/**
 * 游戏/点评/统计信息
 * <p>
 */

public class GameStatData implements AdapterItem {

    public int count;

    public int statType; // 统计类型

    @Override
    public int getItemType() {
        return 7;
    }

    /**
     * With a review summary, count is its review count and statType is fixed to
     * ReviewViewType.MODE_LAST; without one, both stay 0. gameReviewSummary must not be null.
     */
    public static GameStatData fromReviewDetail(GameReviewSummary gameReviewSummary) {

        GameStatData gameStatData = new GameStatData();

        ReviewSummary reviewSummary = gameReviewSummary.getReviewSummary();

        if (reviewSummary != null) {
            gameStatData.count = reviewSummary.getReviewCount();
            gameStatData.statType = ReviewViewType.MODE_LAST;
        }


        return gameStatData;

    }
}
