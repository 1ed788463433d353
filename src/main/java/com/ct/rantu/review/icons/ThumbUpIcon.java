/*
 * Draws a 60×60 gray thumbs-up glyph as two filled subpaths: the hand and the cuff beside it. Each
 * point is the matching ThumbDownIcon point turned 180° about (30, 30), so (x, y) becomes (60 − x,
 * 60 − y). For example, (13.0, 27.4) here becomes (47.0, 32.6) there.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.vector.VectorIcon;

public class ThumbUpIcon extends VectorIcon {
    public ThumbUpIcon() {
        this.index = 0;
        this.width = 60;
        this.height = 60;
        // The ARGB int 0xFF888888, an opaque mid gray, fills both subpaths.
        this.palette = new int[]{-7829368};
    }

    @Override // com.ct.rantu.libraries.vector.VectorIcon
    public void draw(Object... args) {
        // Expects a Canvas at args[0] and a Looper at args[1]. The paint and path come from that
        // looper, and recycle(looper) runs only after the single drawPath.
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];
        Paint basePaint = obtainPaint(looper);
        // ANTI_ALIAS | DITHER | SUBPIXEL_TEXT | DEV_KERN_TEXT
        setFlags(basePaint, 389);
        setStyle(basePaint, Paint.Style.FILL);
        Paint fillPaint = copyPaint(looper, basePaint);
        setColor(fillPaint, this.palette[0]);
        Path path = obtainPath(looper);
        // The hand's rounded edge is on the right, its flat side starts at x 23.9, and the thumb
        // rises to about y 10.3.
        moveTo(path, 46.9f, 29.6f);
        lineTo(path, 44.0f, 40.4f);
        cubicTo(path, 43.5f, 42.5f, 41.7f, 44.0f, 39.6f, 44.0f);
        lineTo(path, 23.9f, 44.0f);
        lineTo(path, 23.9f, 23.6f);
        lineTo(path, 26.6f, 13.1f);
        cubicTo(path, 26.9f, 10.9f, 29.2f, 9.4f, 31.5f, 10.3f);
        cubicTo(path, 32.9f, 10.8f, 33.9f, 12.3f, 33.9f, 13.8f);
        lineTo(path, 33.9f, 22.3f);
        cubicTo(path, 33.9f, 23.2f, 34.6f, 24.0f, 35.6f, 24.0f);
        lineTo(path, 42.4f, 24.0f);
        cubicTo(path, 45.4f, 23.9f, 47.5f, 26.7f, 46.9f, 29.6f);
        close(path);
        // The cuff is a rectangle from x 13 to 21 and y 23.9 to 44.1, rounded on its outer side. A
        // gap 2.9 wide, from x 21 to 23.9, separates it from the hand.
        moveTo(path, 13.0f, 27.4f);
        lineTo(path, 13.0f, 40.7f);
        cubicTo(path, 13.0f, 42.6f, 14.5f, 44.1f, 16.3f, 44.1f);
        lineTo(path, 21.0f, 44.1f);
        lineTo(path, 21.0f, 23.9f);
        lineTo(path, 16.3f, 23.9f);
        cubicTo(path, 14.5f, 23.9f, 13.0f, 25.5f, 13.0f, 27.4f);
        close(path);
        setFillType(path, Path.FillType.WINDING);
        drawPath(canvas, path, fillPaint);
        // This runs once, after the only drawPath, and nothing from the looper is used afterwards.
        recycle(looper);
    }
}
