/*
 * Draws a 28 by 28 round badge in palette[0] with a hook-and-dot mark cut out of it. All three
 * outlines go into one path filled with EVEN_ODD, so the inner shapes become holes. draw expects
 * data[0] to be the Canvas and data[1] the Looper.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

public class PublishDescriptionDrawable extends com.ct.rantu.libraries.vector.VectorIcon {

    public PublishDescriptionDrawable() {
        this.index = 0;
        this.width = 28;
        this.height = 28;
        this.palette = new int[] { -4473925  };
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

        // First loop: a circle of radius 14 centred at (14, 14), made of four cubic quarter arcs.
        Path iconPath = obtainPath(l);
        // MoveTo
        moveTo(iconPath, 14f, 0f);
        // CubicTo
        cubicTo(iconPath, 6.3f, 0f, 0f, 6.3f, 0f, 14f);
        cubicTo(iconPath, 0f, 21.7f, 6.3f, 28f, 14f, 28f);
        cubicTo(iconPath, 21.7f, 28f, 28f, 21.7f, 28f, 14f);
        cubicTo(iconPath, 28f, 6.3f, 21.7f, 0f, 14f, 0f);
        // Close
        close(iconPath);
        // Second loop: a small dot spanning about x 12.7 to 15.3 and y 19.1 to 21.8, below the
        // hook.
        moveTo(iconPath, 14f, 21.8f);
        // CubicTo
        cubicTo(iconPath, 13.5f, 21.8f, 13f, 21.5f, 12.8f, 21f);
        cubicTo(iconPath, 12.6f, 20.5f, 12.7f, 20f, 13.1f, 19.6f);
        cubicTo(iconPath, 13.4f, 19.2f, 14f, 19.1f, 14.5f, 19.3f);
        cubicTo(iconPath, 15f, 19.5f, 15.3f, 20f, 15.3f, 20.5f);
        cubicTo(iconPath, 15.3f, 21.3f, 14.7f, 21.8f, 14f, 21.8f);
        // Close
        close(iconPath);
        // Third loop: a hook that curves from (9.1, 12.5) over a top near y 6.3 and down to a stem
        // between x 12.8 and 15.3, ending at y 18.2.
        moveTo(iconPath, 16.2f, 14.8f);
        // CubicTo
        cubicTo(iconPath, 15.6f, 15.1f, 15.3f, 15.6f, 15.3f, 16.2f);
        // LineTo
        lineTo(iconPath, 15.3f, 18.2f);
        // LineTo
        lineTo(iconPath, 12.8f, 18.2f);
        // LineTo
        lineTo(iconPath, 12.8f, 15.3f);
        // CubicTo
        cubicTo(iconPath, 12.7f, 14.5f, 13.2f, 13.7f, 13.9f, 13.3f);
        // LineTo
        lineTo(iconPath, 15.3f, 12.3f);
        // CubicTo
        cubicTo(iconPath, 15.7f, 12f, 16f, 11.6f, 16f, 11.1f);
        cubicTo(iconPath, 16.1f, 10.7f, 16f, 10.2f, 15.7f, 9.8f);
        cubicTo(iconPath, 15.1f, 9.3f, 14.2f, 9.1f, 13.4f, 9.2f);
        // CubicTo
        cubicTo(iconPath, 11.8f, 9.6f, 11.6f, 10.8f, 11.6f, 12f);
        // LineTo
        lineTo(iconPath, 11.6f, 12.5f);
        // LineTo
        lineTo(iconPath, 9.1f, 12.5f);
        // CubicTo
        cubicTo(iconPath, 9.1f, 10.3f, 9.3f, 9.3f, 10.5f, 8f);
        cubicTo(iconPath, 11.7f, 6.8f, 13.5f, 6.3f, 15.2f, 6.8f);
        cubicTo(iconPath, 17.2f, 7.2f, 18.7f, 9f, 18.8f, 11.1f);
        cubicTo(iconPath, 18.7f, 12.7f, 17.7f, 14.1f, 16.2f, 14.8f);
        // Close
        close(iconPath);
        // A point inside the dot or the hook is enclosed by two loops, the circle and the inner
        // shape. Under EVEN_ODD that count of 2 is even, so those areas stay unfilled while the
        // rest of the circle, with a count of 1, is painted.
        setFillType(iconPath, Path.FillType.EVEN_ODD);
        drawPath(c, iconPath, fillPaint);

        release(l);
    }
}
