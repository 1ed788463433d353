/*
 * Drawable for the download button background that fills a circle from the centre of its bounds in
 * proportion to a progress value. Below full progress the whole canvas is painted with a
 * background colour first. The circle radius is progress times twice the half-diagonal, so the
 * circle covers the bounds from progress 0.5 upward. setProgress and setColor both trigger a
 * redraw.
 */
package com.ct.rantu.review.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ct.rantu.R;

/**
 * 下载按钮的背景Drawable
 */
public class CircleFillDrawable extends Drawable {

    private Paint paint;
    /**
     * Progress starts at 1, which draws only the full circle and no background.
     */
    private float progress = 1.0f;
    private int radius;
    private int bgColor;

    public CircleFillDrawable(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(R.color.download_normal_color));
        bgColor = context.getResources().getColor(R.color.download_bg_color);
    }

    @Override
    public void draw(Canvas canvas) {
        // The background is painted only below full progress, so at progress 0 only the background
        // shows.
        if (progress < 1.0f) {
            canvas.drawColor(bgColor);
        }
        if (progress > 0.0f) {
            canvas.drawCircle(getBounds().centerX(), getBounds().centerY(), radius * progress, paint);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example: 100x60 bounds give halves 50 and 30 and sqrt(3400) truncated to 58, so the
        // radius is 116. The integer halving drops the odd pixel of odd widths and heights.
        int pow = (int) Math.sqrt(Math.pow(bounds.width() / 2, 2) + Math.pow(bounds.height() / 2, 2));
        radius = 2 * pow;
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    /**
     * The value is not clamped; above 1 the circle grows past the radius, and 0 or below draws no
     * circle.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public float getProgress() {
        return progress;
    }
}
