/*
 * Draws the game's score line chart from a GameTagData's values and keys, and hides it when there
 * are too few values. bindScores converts the values to floats and styles the chart with the color
 * and height read once in initView. It starts the score animation only on this holder's first bind
 * that shows the chart.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.libraries.uikit.gamescore.GameScoreLineView;
import com.ct.rantu.review.game.model.pojo.GameTagData;

public class GameScoreViewHolder extends BaseViewHolder<GameTagData> {

    private GameScoreLineView scoreLine;
    private int scoreHeight;
    private int textColor;
    private boolean scoreAnimated = false;

    public GameScoreViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        scoreLine = (GameScoreLineView) findView(R.id.v_score_line);
        scoreHeight = getContext().getResources().getDimensionPixelSize(R.dimen.game_score_height);
        textColor = getContext().getResources().getColor(R.color.score_text_color);
    }

    @Override
    public void bind(Object data) {
        bindScores((GameTagData) data);
    }

    public void bindScores(GameTagData data) {
        super.bind(data);

        // A null values array counts as length zero, which is below
        // GameScoreLineView.MIN_SCORE_COUNT and hides the chart.
        int length = data.values == null ? 0 : data.values.length;
        if (length >= GameScoreLineView.MIN_SCORE_COUNT) {
            scoreLine.setVisibility(View.VISIBLE);
            float[] scores = new float[length];
            for (int i = 0; i < length; ++i) {
                scores[i] = Float.valueOf(data.values[i]);
            }
            scoreLine.setTextColor(textColor);
            scoreLine.setScores(scores, scoreHeight);
            scoreLine.setBottomTexts(data.keys);
            scoreLine.setScoreAnimDuration(600);
            // The score animation runs only once per holder
            if (!scoreAnimated) {
                scoreLine.playScoreAnim();
                scoreAnimated = true;
            }
        } else {
            scoreLine.setVisibility(View.GONE);
        }
    }
}
