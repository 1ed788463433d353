/*
 * Draws a 60 by 60 icon: a filled, nearly circular disc in palette[0], then a downward-pointing
 * arrow in palette[1] on top of it. draw expects data[0] to be the Canvas and data[1] the Looper
 * that the paint and paths come from. release is called after both shapes are drawn.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

public class DownloadingIconDrawable extends com.ct.rantu.libraries.vector.VectorIcon {

    public DownloadingIconDrawable() {
        this.index = 0;
        this.width = 60;
        this.height = 60;
        this.palette = new int[] { -11264, -16776397  };
    }

    @Override
    public void draw(Object... data) {
        final Canvas c = (Canvas) data[0];
        final Looper l = (Looper) data[1];

        Paint basePaint = obtainPaint(l);
        setFlags(basePaint, 0x185);
        setStyle(basePaint, Paint.Style.FILL);

        Paint fillPaint = copyPaint(l, basePaint);
        setColor(fillPaint, palette[0]);

        // The disc is built from alternating quadratic and cubic segments, starting at (51.1, 8.9)
        // and passing the top, left, bottom and right extremes. Those reach 0 and 60 on both axes,
        // so the disc fills the full bounds.
        Path circlePath = obtainPath(l);
        // MoveTo
        moveTo(circlePath, 51.1f, 8.9f);
        quadTo(circlePath, 42.6f, 0.3f, 29.6f, 0f);
        cubicTo(circlePath, 21.7f, 0f, 14.2f, 3.2f, 8.8f, 8.9f);
        cubicTo(circlePath, 3.1f, 14.5f, 0.2f, 21.7f, 0f, 30.4f);
        cubicTo(circlePath, 0.2f, 46.7f, 13.3f, 59.8f, 29.6f, 60f);
        quadTo(circlePath, 42.6f, 59.7f, 51.1f, 51.2f);
        cubicTo(circlePath, 56.8f, 45.8f, 60f, 38.3f, 60f, 30.4f);
        quadTo(circlePath, 59.7f, 17.4f, 51.1f, 8.9f);
        // Close
        close(circlePath);
        // Each of the two paths is a single closed loop, so EVEN_ODD fills it completely.
        setFillType(circlePath, Path.FillType.EVEN_ODD);
        drawPath(c, circlePath, fillPaint);

        setColor(fillPaint, palette[1]);

        // Arrow shaft runs from x 26.5 to 33.5, starting at y 14.2. At y 31.3 it widens into a
        // head spanning about x 19.3 to 40.7, ending in a rounded tip at (30, 45.8).
        Path arrowPath = obtainPath(l);
        // MoveTo
        moveTo(arrowPath, 32.3f, 44.6f);
        // LineTo
        lineTo(arrowPath, 40.2f, 34.2f);
        // CubicTo
        cubicTo(arrowPath, 40.8f, 33.7f, 41f, 32.9f, 40.7f, 32.1f);
        cubicTo(arrowPath, 40.3f, 31.5f, 39.5f, 31.1f, 38.7f, 31.3f);
        // LineTo
        lineTo(arrowPath, 33.5f, 31.3f);
        // LineTo
        lineTo(arrowPath, 33.5f, 15.5f);
        // CubicTo
        cubicTo(arrowPath, 33.5f, 15.2f, 33.4f, 14.9f, 33.1f, 14.6f);
        cubicTo(arrowPath, 32.9f, 14.4f, 32.6f, 14.2f, 32.3f, 14.2f);
        // LineTo
        lineTo(arrowPath, 27.7f, 14.2f);
        // CubicTo
        cubicTo(arrowPath, 27.4f, 14.2f, 27.1f, 14.4f, 26.9f, 14.6f);
        cubicTo(arrowPath, 26.7f, 14.9f, 26.5f, 15.2f, 26.5f, 15.5f);
        // LineTo
        lineTo(arrowPath, 26.5f, 31.3f);
        // LineTo
        lineTo(arrowPath, 21.3f, 31.3f);
        // CubicTo
        cubicTo(arrowPath, 20.5f, 31.1f, 19.7f, 31.5f, 19.3f, 32.1f);
        cubicTo(arrowPath, 19f, 32.9f, 19.2f, 33.7f, 19.8f, 34.2f);
        // LineTo
        lineTo(arrowPath, 27.7f, 44.6f);
        // CubicTo
        cubicTo(arrowPath, 28.2f, 45.3f, 29.1f, 45.8f, 30f, 45.8f);
        cubicTo(arrowPath, 30.9f, 45.8f, 31.8f, 45.3f, 32.3f, 44.6f);
        // Close
        close(arrowPath);
        // Drawn after the disc, so the arrow paints over it instead of being cut out of it.
        setFillType(arrowPath, Path.FillType.EVEN_ODD);
        drawPath(c, arrowPath, fillPaint);

        release(l);
    }
}
