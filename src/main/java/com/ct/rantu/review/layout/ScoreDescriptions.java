/*
 * Maps a numeric score to one of six string resources by fixed thresholds.
 */
package com.ct.rantu.review.layout;

import android.content.Context;

import com.ct.rantu.R;

/**
 * Description: 分数描述
 */

public class ScoreDescriptions {

    public static String describeScore(Context context, double value) {
        // Checks run from lowest to highest, so each band is half-open. 4.0 gives desc_5, 7.5
        // gives desc_3, and 9 or more gives desc_1. NaN fails every comparison and also gives
        // desc_1.
        String text = value < 4 ? context.getResources().getString(R.string.text_score_desc_6) :
                value < 5 ? context.getResources().getString(R.string.text_score_desc_5) :
                        value < 7 ? context.getResources().getString(R.string.text_score_desc_4) :
                                value < 8 ? context.getResources().getString(R.string.text_score_desc_3) :
                                        value < 9 ? context.getResources().getString(R.string.text_score_desc_2) :
                                                context.getResources().getString(R.string.text_score_desc_1);
        return text;
    }
}
