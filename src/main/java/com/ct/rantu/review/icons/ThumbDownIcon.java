/*
 * Draws a 60×60 gray thumbs-down glyph as two filled subpaths: the hand and the cuff beside it.
 * Each point is the matching ThumbUpIcon point turned 180° about (30, 30), so (x, y) becomes (60 −
 * x, 60 − y). For example, (46.9, 29.6) there becomes (13.1, 30.4) here.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.vector.VectorIcon;

public class ThumbDownIcon extends VectorIcon {
    public ThumbDownIcon() {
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
        // The hand's rounded edge is on the left, its flat side ends at x 36.1, and the thumb
        // hangs down to about y 49.7.
        moveTo(path, 13.1f, 30.4f);
        lineTo(path, 16.0f, 19.6f);
        cubicTo(path, 16.5f, 17.5f, 18.3f, 16.0f, 20.4f, 16.0f);
        lineTo(path, 36.1f, 16.0f);
        lineTo(path, 36.1f, 36.4f);
        lineTo(path, 33.4f, 46.9f);
        cubicTo(path, 33.1f, 49.1f, 30.8f, 50.6f, 28.5f, 49.7f);
        cubicTo(path, 27.1f, 49.2f, 26.1f, 47.7f, 26.1f, 46.2f);
        lineTo(path, 26.1f, 37.7f);
        cubicTo(path, 26.1f, 36.8f, 25.4f, 36.0f, 24.4f, 36.0f);
        lineTo(path, 17.6f, 36.0f);
        cubicTo(path, 14.6f, 36.1f, 12.5f, 33.3f, 13.1f, 30.4f);
        close(path);
        // The cuff is a rectangle from x 39 to 47 and y 16 to 36.1, rounded on its outer side. A
        // gap 2.9 wide, from x 36.1 to 39, separates it from the hand.
        moveTo(path, 47.0f, 32.6f);
        lineTo(path, 47.0f, 19.4f);
        cubicTo(path, 47.0f, 17.5f, 45.5f, 16.0f, 43.7f, 16.0f);
        lineTo(path, 39.0f, 16.0f);
        lineTo(path, 39.0f, 36.1f);
        lineTo(path, 43.7f, 36.1f);
        cubicTo(path, 45.5f, 36.1f, 47.0f, 34.5f, 47.0f, 32.6f);
        close(path);
        setFillType(path, Path.FillType.WINDING);
        drawPath(canvas, path, fillPaint);
        // This runs once, after the only drawPath, and nothing from the looper is used afterwards.
        recycle(looper);
    }
}
