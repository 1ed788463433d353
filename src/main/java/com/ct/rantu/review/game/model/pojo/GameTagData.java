/*
 * Tag section item (type 3) that turns the review summary's dimension scores into two parallel
 * arrays, one of names and one of scores.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.data.pojo.ReviewSummary;

import io.realm.RealmList;

/**
 * 游戏详情页tag部分
 * <p>
 */

public class GameTagData implements AdapterItem {

    public String[] keys;
    public String[] values;

    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * keys[i] and values[i] always describe the same dimension, and both arrays have the list's
     * length. With no review summary, both arrays stay null.
     */
    public static GameTagData fromReviewDetail(GameReviewSummary gameReviewSummary) {

        GameTagData gameTagData = new GameTagData();

        ReviewSummary reviewSummary = gameReviewSummary.getReviewSummary();
        if (reviewSummary != null) {

            RealmList dimensionScores = reviewSummary.getDimensionScores();
            final int len = dimensionScores.size();

            String[] keys = new String[len];
            String[] values = new String[len];

            for (int i = 0; i < len; ++i) {
                // The RealmList is raw, so each element is cast, and any element that is not a
                // ReviewScoreEntity throws here.
                ReviewScoreEntity e = (ReviewScoreEntity) dimensionScores.get(i);
                keys[i] = e.name;
                values[i] = e.score;
            }

            gameTagData.keys = keys;
            gameTagData.values = values;

        }



        return gameTagData;
    }
}
