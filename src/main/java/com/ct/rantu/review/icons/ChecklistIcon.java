/*
 * Draws a 100×100 checklist glyph onto a Canvas: a slanted four-sided stroke and a square frame
 * that is open at its top-right corner. Both shapes are subpaths of one path and are filled with
 * one paint in a single drawPath call.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.vector.VectorIcon;

public class ChecklistIcon extends VectorIcon {
    public ChecklistIcon() {
        this.index = 0;
        this.width = 100;
        this.height = 100;
        // The single palette entry is the ARGB int 0xFF888888, an opaque mid gray, and it is the
        // fill color of the whole glyph.
        this.palette = new int[]{-7829368};
    }

    @Override // com.ct.rantu.libraries.vector.VectorIcon
    public void draw(Object... args) {
        // args must hold a Canvas at index 0 and a Looper at index 1; a shorter array or other
        // types fail here with an exception.
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];
        Paint basePaint = obtainPaint(looper);
        // ANTI_ALIAS | DITHER | SUBPIXEL_TEXT | DEV_KERN_TEXT
        setFlags(basePaint, 389);
        setStyle(basePaint, Paint.Style.FILL);
        Paint fillPaint = copyPaint(looper, basePaint);
        setColor(fillPaint, this.palette[0]);
        Path path = obtainPath(looper);
        moveTo(path, 30.0f, 49.6f);
        // This corner sits at y -0.2, just above the 0..100 box, so the stroke reaches slightly
        // past the top edge.
        lineTo(path, 79.2f, -0.2f);
        lineTo(path, 100.0f, 20.4f);
        lineTo(path, 49.2f, 70.0f);
        lineTo(path, 30.0f, 70.0f);
        lineTo(path, 30.0f, 49.6f);
        close(path);
        // The second subpath traces the frame as one outline. Its inner edge runs at x 10..90 and
        // its outer edge at 0..100. The block from x 50 to 100 and y 0 to 50 is cut away, which
        // leaves room for the stroke.
        moveTo(path, 90.0f, 89.9f);
        lineTo(path, 10.0f, 89.9f);
        lineTo(path, 10.0f, 9.9f);
        lineTo(path, 50.0f, 9.9f);
        lineTo(path, 50.0f, 0.0f);
        cubicTo(path, 7.3f, 0.0f, 11.9f, 0.0f, 0.0f, 0.0f);
        cubicTo(path, 0.0f, 43.3f, 0.0f, 56.8f, 0.0f, 100.0f);
        cubicTo(path, 33.3f, 100.0f, 66.2f, 100.0f, 100.0f, 100.0f);
        cubicTo(path, 100.0f, 81.5f, 100.0f, 68.9f, 100.0f, 50.0f);
        lineTo(path, 90.0f, 50.0f);
        lineTo(path, 90.0f, 89.9f);
        close(path);
        setFillType(path, Path.FillType.WINDING);
        drawPath(canvas, path, fillPaint);
        recycle(looper);
    }
}
