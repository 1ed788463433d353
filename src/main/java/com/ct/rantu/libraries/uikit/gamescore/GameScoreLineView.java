/*
 * Draws scores, clamped to 0 to 10, as a polyline inside a chart area of a set pixel height. A
 * text row above the chart holds the score labels and a row below holds the names. setScores and
 * setBottomTexts copy their arrays and trigger a redraw, onMeasure sizes the view from the chart
 * and text heights, and onDraw puts one point at the center of each equal-width slot. The shared
 * progress field, 0 to 1, scales every point's height, so the line starts flat and rises as
 * playAnimation moves it to 1.
 */
package com.ct.rantu.libraries.uikit.gamescore;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The scores of a game's or a review's dimensions (0 to 10) as a line over the given chart height,
 * each point with its score above and its dimension name below. The line rises from the bottom
 * when its animation plays.
 */
public class GameScoreLineView extends View {
    public static final int MIN_SCORE_COUNT = 3;
    public static final int MIN_DIMENSION_COUNT = MIN_SCORE_COUNT;
    public static final int MIN_LINE_SCORE = MIN_SCORE_COUNT;
    private static final float MAX_SCORE = 10f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float[] scores = new float[0];
    private String[] bottomTexts = new String[0];
    private int chartHeight;
    private long animDuration = 600;
    /**
     * At 1 the full line is drawn; setAnimationPending and playAnimation are its only writers.
     */
    private float progress = 1f;

    public GameScoreLineView(Context context) {
        this(context, null);
    }

    public GameScoreLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
        linePaint.setColor(Color.parseColor("#FFFF7A00"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.GRAY);
        chartHeight = Math.round(dp(60));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The scores to draw, over a chart of the given height in pixels. */
    public void setScores(float[] values, int height) {
        // Cloning keeps later changes to the caller's array from moving the drawn line.
        // requestLayout is needed because the chart height sets the measured height.
        scores = values == null ? new float[0] : values.clone();
        chartHeight = height;
        requestLayout();
        invalidate();
    }

    public void setBottomTexts(String[] texts) {
        bottomTexts = texts == null ? new String[0] : texts.clone();
        // Only a redraw is needed, since the names do not change the measured height.
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setScoreAnimDuration(long duration) {
        // Read only when playAnimation starts, so it affects the next animation, not a running
        // one.
        animDuration = duration;
    }

    /** Draws the line at the bottom until an animation plays, or in full. */
    void setAnimationPending(boolean pending) {
        progress = pending ? 0f : 1f;
        invalidate();
    }

    public void playAnimation() {
        // The animation always starts from 0, so a fully drawn line drops to the bottom before
        // rising again.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void playScoreAnim() {
        playAnimation();
    }

    public void playScoreAnimation() {
        playAnimation();
    }

    private float textHeight() {
        return textPaint.getFontSpacing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One text row above, one below and 8dp of gaps, plus padding. For example, a 180px chart,
        // 33px font spacing and density 3 give 180 + 66 + 24 = 270px. The parent's spec may still
        // limit it.
        int height = Math.round(chartHeight + 2 * textHeight() + dp(8)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = scores.length;
        if (count == 0) {
            return;
        }
        // Example: 300px of content and 3 scores give 100px slots, with points at x = 50, 150 and
        // 250.
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float chartTop = getPaddingTop() + textHeight();
        float chartBottom = chartTop + chartHeight;
        path.reset();
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + slot * (i + 0.5f);
            // For example, 7.5 on a 180px chart sits 135px above chartBottom at progress 1, and
            // 67.5px above it at progress 0.5.
            float share = Math.max(0f, Math.min(scores[i], MAX_SCORE)) / MAX_SCORE;
            float y = chartBottom - chartHeight * share * progress;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, dp(3), linePaint);
            // The label is the float's own text, for example 8.0, drawn 4dp above the point. A
            // name is drawn only when its entry exists and is not null.
            canvas.drawText(String.valueOf(scores[i]), x, y - dp(4), textPaint);
            if (i < bottomTexts.length && bottomTexts[i] != null) {
                canvas.drawText(bottomTexts[i], x, chartBottom + textHeight() + dp(4), textPaint);
            }
        }
        // The path is stroked after the loop, so the line lies over the circles and labels.
        canvas.drawPath(path, linePaint);
    }
}
