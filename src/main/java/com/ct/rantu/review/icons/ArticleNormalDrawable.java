/*
 * Draws a 460 by 246 rounded card outline, a filled triangle in the bottom-right corner and a
 * right-pointing arrow in that corner. One copied paint is recolored with the three palette
 * entries in turn. draw expects data[0] to be the Canvas and data[1] the Looper that paints and
 * paths come from.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

public class ArticleNormalDrawable extends com.ct.rantu.libraries.vector.VectorIcon {

    public ArticleNormalDrawable() {
        this.index = 0;
        this.width = 460;
        this.height = 246;
        this.palette = new int[] { -2236963, -1184275, -3355444  };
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

        // Two rounded rectangles: an inner one inset by 1 with corner radius 7, traced clockwise,
        // then the outer 0 to 460 by 0 to 246 with radius 8, traced the opposite way.
        Path framePath = obtainPath(l);
        // MoveTo
        moveTo(framePath, 452f, 1f);
        // CubicTo
        cubicTo(framePath, 455.9f, 1f, 459f, 4.1f, 459f, 8f);
        lineTo(framePath, 459f, 238f);
        cubicTo(framePath, 459f, 241.9f, 455.9f, 245f, 452f, 245f);
        lineTo(framePath, 8f, 245f);
        cubicTo(framePath, 4.1f, 245f, 1f, 241.9f, 1f, 238f);
        lineTo(framePath, 1f, 8f);
        cubicTo(framePath, 1f, 4.1f, 4.1f, 1f, 8f, 1f);
        // LineTo
        lineTo(framePath, 452f, 1f);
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
        // Under WINDING the opposite directions cancel inside the inner rectangle. Only the 1-unit
        // band between the two is filled, giving an outline rather than a solid card.
        setFillType(framePath, Path.FillType.WINDING);
        drawPath(c, framePath, fillPaint);

        setColor(fillPaint, palette[1]);

        // Triangle from (370, 246) along the bottom edge and up the right edge to (460, 168); it
        // follows the outer radius-8 corner so it sits flush with the frame.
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
        // This path is one loop that does not cross itself, so EVEN_ODD fills it just as WINDING
        // would.
        setFillType(cornerPath, Path.FillType.EVEN_ODD);
        drawPath(c, cornerPath, fillPaint);

        setColor(fillPaint, palette[2]);

        // Arrow with its tip at (446, 221) and a shaft from x 424 to 439.3, drawn last so it lies
        // over the corner triangle.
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
