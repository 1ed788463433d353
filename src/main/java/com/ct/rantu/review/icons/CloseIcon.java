/*
 * Draws a 16×16 white X with rounded arm ends as a single closed outline, filled with one paint
 * onto the Canvas passed to draw.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.vector.VectorIcon;

public class CloseIcon extends VectorIcon {
    public CloseIcon() {
        this.index = 0;
        this.width = 16;
        this.height = 16;
        // As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
        this.palette = new int[]{-1};
    }

    @Override // com.ct.rantu.libraries.vector.VectorIcon
    public void draw(Object... args) {
        // args[0] must be a Canvas and args[1] a Looper; the paint and path below, and the final
        // recycle call, all use that same looper.
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];
        Paint basePaint = obtainPaint(looper);
        // ANTI_ALIAS | DITHER | SUBPIXEL_TEXT | DEV_KERN_TEXT
        setFlags(basePaint, 389);
        setStyle(basePaint, Paint.Style.FILL);
        Paint fillPaint = copyPaint(looper, basePaint);
        setColor(fillPaint, this.palette[0]);
        Path path = obtainPath(looper);
        // The outline starts at the inner notch (9.4, 8) and goes around the four arms in turn.
        // Each pair of cubics rounds one arm tip. The notches at (9.4, 8), (8, 6.6), (6.6, 8) and
        // (8, 9.4) sit 1.4 from the center (8, 8), which sets the thickness of the arms where they
        // cross.
        moveTo(path, 9.4f, 8.0f);
        lineTo(path, 15.7f, 1.8f);
        cubicTo(path, 16.0f, 1.4f, 16.0f, 0.8f, 15.6f, 0.4f);
        cubicTo(path, 15.2f, 0.0f, 14.6f, 0.0f, 14.3f, 0.3f);
        lineTo(path, 8.0f, 6.6f);
        lineTo(path, 1.8f, 0.3f);
        cubicTo(path, 1.4f, 0.0f, 0.8f, 0.0f, 0.4f, 0.4f);
        cubicTo(path, 0.0f, 0.8f, 0.0f, 1.4f, 0.3f, 1.8f);
        lineTo(path, 6.6f, 8.0f);
        lineTo(path, 0.3f, 14.3f);
        cubicTo(path, 0.1f, 14.5f, -0.1f, 14.9f, 0.0f, 15.2f);
        cubicTo(path, 0.1f, 15.6f, 0.4f, 15.9f, 0.8f, 16.0f);
        cubicTo(path, 1.1f, 16.1f, 1.5f, 15.9f, 1.8f, 15.7f);
        lineTo(path, 8.0f, 9.4f);
        lineTo(path, 14.3f, 15.7f);
        cubicTo(path, 14.6f, 16.0f, 15.2f, 16.0f, 15.6f, 15.6f);
        cubicTo(path, 16.0f, 15.2f, 16.0f, 14.6f, 15.7f, 14.3f);
        close(path);
        setFillType(path, Path.FillType.WINDING);
        drawPath(canvas, path, fillPaint);
        // This runs once, after the only drawPath; nothing taken from the looper is used after it.
        recycle(looper);
    }
}
