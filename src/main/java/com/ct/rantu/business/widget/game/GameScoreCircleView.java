/*
 * Draws a ring and a centered text by hand in onDraw. The size comes from the view's bounds at
 * draw time, so it scales with the layout.
 */
package com.ct.rantu.business.widget.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ct.rantu.R;

/**
 * A game's score in a ring; without a score the ring shows a dash.
 */
public class GameScoreCircleView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String score = "-";

    public GameScoreCircleView(Context context) {
        this(context, null);
    }

    public GameScoreCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The color is read once, at construction, and shared by ring and text; the ring stroke is
        // 2 dp, e.g. 6 px at density 3.
        int color = getResources().getColor(R.color.score_text_color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(color);
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setGameScore(String gameScore) {
        // Null or empty shows the dash; invalidate schedules a redraw with the new text.
        score = TextUtils.isEmpty(gameScore) ? "-" : gameScore;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centered on the circle's path, so taking the full stroke width off the
        // half-side keeps the ring inside the bounds: 100 px at density 2 gives 50 - 4 = 46.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // The text size follows the radius, e.g. 46 * 0.8 = 36.8 px.
        textPaint.setTextSize(radius * 0.8f);
        // ascent is negative, so taking off half of ascent + descent moves the baseline down far
        // enough to center the glyphs vertically on cy.
        canvas.drawText(score, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
