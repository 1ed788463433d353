/*
 * Draws a 32×32 white info sign as one path made of four closed subpaths: an outer circle, an
 * inner circle, a dot and a rounded bar. With EVEN_ODD filling, the two circles become a ring, and
 * the dot and bar stay filled inside it.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.vector.VectorIcon;

public class InfoIcon extends VectorIcon {
    public InfoIcon() {
        this.index = 0;
        this.width = 32;
        this.height = 32;
        // As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
        this.palette = new int[]{-1};
    }

    @Override // com.ct.rantu.libraries.vector.VectorIcon
    public void draw(Object... args) {
        Canvas canvas = (Canvas) args[0];
        // args[0] must be a Canvas and args[1] a Looper; the paint and path below come from that
        // looper.
        Looper looper = (Looper) args[1];
        Paint basePaint = obtainPaint(looper);
        // ANTI_ALIAS | DITHER | SUBPIXEL_TEXT | DEV_KERN_TEXT
        setFlags(basePaint, 389);
        setStyle(basePaint, Paint.Style.FILL);
        Paint fillPaint = copyPaint(looper, basePaint);
        setColor(fillPaint, this.palette[0]);
        Path path = obtainPath(looper);
        // The outer circle has radius 16 about (16, 16) and is built from four cubics, one per
        // quadrant.
        moveTo(path, 16.0f, 0.0f);
        cubicTo(path, 7.2f, 0.0f, 0.0f, 7.2f, 0.0f, 16.0f);
        cubicTo(path, 0.0f, 24.8f, 7.2f, 32.0f, 16.0f, 32.0f);
        cubicTo(path, 24.8f, 32.0f, 32.0f, 24.8f, 32.0f, 16.0f);
        cubicTo(path, 32.0f, 7.2f, 24.8f, 0.0f, 16.0f, 0.0f);
        lineTo(path, 16.0f, 0.0f);
        close(path);
        // The inner circle has radius 13.1, which leaves a ring 2.9 wide.
        moveTo(path, 16.0f, 29.1f);
        cubicTo(path, 8.8f, 29.1f, 2.9f, 23.2f, 2.9f, 16.0f);
        cubicTo(path, 2.9f, 8.8f, 8.8f, 2.9f, 16.0f, 2.9f);
        cubicTo(path, 23.2f, 2.9f, 29.1f, 8.8f, 29.1f, 16.0f);
        cubicTo(path, 29.1f, 23.2f, 23.2f, 29.1f, 16.0f, 29.1f);
        lineTo(path, 16.0f, 29.1f);
        close(path);
        // The dot is centered near (16, 23.3) with a radius of about 1.5, below the bar.
        moveTo(path, 16.0f, 21.8f);
        cubicTo(path, 15.2f, 21.8f, 14.6f, 22.5f, 14.6f, 23.3f);
        cubicTo(path, 14.6f, 24.1f, 15.2f, 24.7f, 16.0f, 24.7f);
        cubicTo(path, 16.8f, 24.7f, 17.4f, 24.1f, 17.5f, 23.3f);
        cubicTo(path, 17.5f, 22.9f, 17.3f, 22.5f, 17.0f, 22.2f);
        cubicTo(path, 16.8f, 22.0f, 16.4f, 21.8f, 16.0f, 21.8f);
        lineTo(path, 16.0f, 21.8f);
        close(path);
        // The bar spans x 14.6 to 17.5 and y 7.3 to 18.9, with rounded ends.
        moveTo(path, 16.0f, 7.3f);
        cubicTo(path, 15.6f, 7.3f, 15.2f, 7.4f, 15.0f, 7.7f);
        cubicTo(path, 14.7f, 8.0f, 14.6f, 8.3f, 14.6f, 8.7f);
        lineTo(path, 14.6f, 17.5f);
        cubicTo(path, 14.6f, 18.3f, 15.2f, 18.9f, 16.0f, 18.9f);
        cubicTo(path, 16.8f, 18.9f, 17.5f, 18.3f, 17.5f, 17.5f);
        lineTo(path, 17.5f, 8.7f);
        cubicTo(path, 17.5f, 8.3f, 17.3f, 8.0f, 17.0f, 7.7f);
        cubicTo(path, 16.8f, 7.4f, 16.4f, 7.3f, 16.0f, 7.3f);
        lineTo(path, 16.0f, 7.3f);
        close(path);
        // Under EVEN_ODD a point is filled when it lies inside an odd number of subpaths. The ring
        // lies inside only the outer circle, a count of 1, so it is filled. The space inside the
        // inner circle has a count of 2, so it is empty. The dot and bar lie inside all three
        // enclosing shapes, a count of 3, so they are filled.
        setFillType(path, Path.FillType.EVEN_ODD);
        drawPath(canvas, path, fillPaint);
        recycle(looper);
    }
}
