/*
 * Draws the same 460 by 246 card shape as ArticleNormalDrawable, but with a 3-unit outline.
 * palette[0] and palette[1] hold the same value, so the outline and the corner triangle share one
 * color and the arrow uses the third. draw expects data[0] to be the Canvas and data[1] the Looper
 * that paints and paths come from.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

public class ArticlePgcDrawable extends com.ct.rantu.libraries.vector.VectorIcon {

    public ArticlePgcDrawable() {
        this.index = 0;
        this.width = 460;
        this.height = 246;
        this.palette = new int[] { -11264, -11264, -1  };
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

        // Inner rounded rectangle inset by 3 with radius 5, traced clockwise, then the outer 0 to
        // 460 by 0 to 246 one with radius 8, traced the opposite way.
        Path framePath = obtainPath(l);
        // MoveTo
        moveTo(framePath, 452f, 3f);
        // CubicTo
        cubicTo(framePath, 454.8f, 3f, 457f, 5.2f, 457f, 8f);
        lineTo(framePath, 457f, 238f);
        cubicTo(framePath, 457f, 240.8f, 454.8f, 243f, 452f, 243f);
        lineTo(framePath, 8f, 243f);
        cubicTo(framePath, 5.2f, 243f, 3f, 240.8f, 3f, 238f);
        lineTo(framePath, 3f, 8f);
        cubicTo(framePath, 3f, 5.2f, 5.2f, 3f, 8f, 3f);
        // LineTo
        lineTo(framePath, 452f, 3f);
        moveTo(framePath, 452f, 0f);
        // LineTo
        lineTo(framePath, 8f, 0f);
        cubicTo(framePath, 3.6f, 0f, 0f, 3.6f, 0f, 8f);
        // LineTo
        lineTo(framePath, 0f, 238f);
        cubicTo(framePath, 0f, 242.4f, 3.6f, 246f, 8f, 246f);
        // LineTo
        lineTo(framePath, 452f, 246f);
        cubicTo(framePath, 456.4f, 246f, 460f, 242.4f, 460f, 238f);
        // LineTo
        lineTo(framePath, 460f, 8f);
        cubicTo(framePath, 460f, 3.6f, 456.4f, 0f, 452f, 0f);
        // LineTo
        lineTo(framePath, 452f, 0f);
        // Close
        close(framePath);
        // WINDING cancels the two opposite loops inside the inner rectangle, so only the 3-unit
        // border is filled; on the left edge that is x 0 to 3.
        setFillType(framePath, Path.FillType.WINDING);
        drawPath(c, framePath, fillPaint);

        setColor(fillPaint, palette[1]);

        // Bottom-right triangle from (370, 246) to (460, 168), following the outer radius-8
        // corner.
        Path cornerPath = obtainPath(l);
        // MoveTo
        moveTo(cornerPath, 370f, 246f);
        // LineTo
        lineTo(cornerPath, 452f, 246f);
        cubicTo(cornerPath, 456.4f, 246f, 460f, 242.4f, 460f, 238f);
        // LineTo
        lineTo(cornerPath, 460f, 168f);
        // Close
        close(cornerPath);
        // A single loop that does not cross itself, so EVEN_ODD gives the same fill as WINDING.
        setFillType(cornerPath, Path.FillType.EVEN_ODD);
        drawPath(c, cornerPath, fillPaint);

        setColor(fillPaint, palette[2]);

        // Right-pointing arrow with its tip at (446, 221), drawn last in the third palette color.
        Path arrowPath = obtainPath(l);
        // MoveTo
        moveTo(arrowPath, 437.5f, 212f);
        // LineTo
        lineTo(arrowPath, 434.8f, 214.5f);
        // LineTo
        lineTo(arrowPath, 439.3f, 219.2f);
        // LineTo
        lineTo(arrowPath, 424f, 219.2f);
        // LineTo
        lineTo(arrowPath, 424f, 222.9f);
        // LineTo
        lineTo(arrowPath, 439.3f, 222.9f);
        // LineTo
        lineTo(arrowPath, 434.8f, 227.5f);
        // LineTo
        lineTo(arrowPath, 437.5f, 230f);
        // LineTo
        lineTo(arrowPath, 446f, 221f);
        // Close
        close(arrowPath);
        setFillType(arrowPath, Path.FillType.WINDING);
        drawPath(c, arrowPath, fillPaint);

        release(l);
    }
}
