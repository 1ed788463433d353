/*
 * Drawable that paints a two-color horizontal bar: startColor fills the left part of the bounds,
 * whose share is set by progress, and endColor fills the rest. setProgress and setStartColor
 * invalidate it so the host redraws.
 */
package com.ct.rantu.review.game.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class ProgressDrawable extends Drawable{

    private Paint paint;

    private int startColor;

    private int endColor;

    private float progress;

    public ProgressDrawable() {
        this(Color.YELLOW, Color.BLACK);
    }

    public ProgressDrawable(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // Each part is skipped when it would be empty; width 200 with progress 0.25 paints 0..50
        // in startColor and 50..200 in endColor.
        if (progress > 0) {
            paint.setColor(startColor);
            canvas.drawRect(0, 0,
                    getBounds().width() * progress, getBounds().height(),
                    paint);
        }
        if (progress < 1) {
            paint.setColor(endColor);
            canvas.drawRect(getBounds().width() * progress, 0,
                    getBounds().width(), getBounds().height(),
                    paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidateSelf();
    }
}
