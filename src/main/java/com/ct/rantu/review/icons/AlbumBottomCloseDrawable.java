/*
 * Draws a 750 by 120 bar: a rectangle filled with a vertical gradient, then two stacked upward
 * chevrons centred at x 375, each in its own palette color. draw expects data[0] to be the Canvas
 * and data[1] the Looper that paints and paths come from. It reads shaders[0], which initShaders
 * builds, and calls release once every shape is drawn.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Looper;

public class AlbumBottomCloseDrawable extends com.ct.rantu.libraries.vector.VectorIcon {

    public AlbumBottomCloseDrawable() {
        this.index = 0;
        this.width = 750;
        this.height = 120;
        this.palette = new int[] { -3355444, 1724697804  };
    }

    @Override
    public void draw(Object... data) {
        final Canvas c = (Canvas) data[0];
        final Looper l = (Looper) data[1];

        // The base paint holds the shared flags and fill style that each copied paint starts from.
        Paint basePaint = obtainPaint(l);
        setFlags(basePaint, 0x185);
        setStyle(basePaint, Paint.Style.FILL);

        Paint gradientPaint = copyPaint(l, basePaint);

        // The rectangle covers the whole 750 by 120 bounds, so the gradient fills the full icon.
        Path backgroundPath = obtainPath(l);
        // MoveTo
        moveTo(backgroundPath, 0f, 0f);
        // LineTo
        lineTo(backgroundPath, 750f, 0f);
        // LineTo
        lineTo(backgroundPath, 750f, 120f);
        // LineTo
        lineTo(backgroundPath, 0f, 120f);
        // LineTo
        lineTo(backgroundPath, 0f, 0f);
        // Close
        close(backgroundPath);
        // shaders[0] blends its two colors from top to bottom over the rectangle's height.
        setShader(gradientPaint, shaders[0]);
        drawPath(c, backgroundPath, gradientPaint);

        Paint arrowPaint = copyPaint(l, basePaint);
        setColor(arrowPaint, palette[0]);

        // Upper chevron: tip at (375, 44.8), arms reaching x 354 and 396 near y 60, with rounded
        // ends formed by the cubic segments.
        Path upperArrowPath = obtainPath(l);
        // MoveTo
        moveTo(upperArrowPath, 394f, 60.8f);
        // CubicTo
        cubicTo(upperArrowPath, 393.6f, 60.8f, 393.3f, 60.7f, 392.9f, 60.5f);
        // LineTo
        lineTo(upperArrowPath, 375f, 48.9f);
        // LineTo
        lineTo(upperArrowPath, 357.1f, 60.5f);
        // CubicTo
        cubicTo(upperArrowPath, 356.2f, 61.1f, 354.9f, 60.8f, 354.3f, 59.9f);
        cubicTo(upperArrowPath, 353.7f, 59f, 354f, 57.7f, 354.9f, 57.1f);
        // LineTo
        lineTo(upperArrowPath, 373.9f, 44.8f);
        // CubicTo
        cubicTo(upperArrowPath, 374.6f, 44.4f, 375.4f, 44.4f, 376.1f, 44.8f);
        // LineTo
        lineTo(upperArrowPath, 395.1f, 57.1f);
        // CubicTo
        cubicTo(upperArrowPath, 396f, 57.7f, 396.3f, 58.9f, 395.7f, 59.9f);
        cubicTo(upperArrowPath, 395.3f, 60.5f, 394.7f, 60.8f, 394f, 60.8f);
        // Close
        close(upperArrowPath);
        setFillType(upperArrowPath, Path.FillType.WINDING);
        drawPath(c, upperArrowPath, arrowPaint);

        // The same paint is recolored for the second chevron. The upper chevron is already drawn,
        // so it keeps palette[0].
        setColor(arrowPaint, palette[1]);

        // The lower chevron repeats the upper path shifted down by 14.7, so its tip moves from y
        // 44.8 to 59.5. The two shapes overlap slightly between y 59 and 61.
        Path lowerArrowPath = obtainPath(l);
        // MoveTo
        moveTo(lowerArrowPath, 394f, 75.5f);
        // CubicTo
        cubicTo(lowerArrowPath, 393.6f, 75.5f, 393.3f, 75.4f, 392.9f, 75.2f);
        // LineTo
        lineTo(lowerArrowPath, 375f, 63.6f);
        // LineTo
        lineTo(lowerArrowPath, 357.1f, 75.2f);
        // CubicTo
        cubicTo(lowerArrowPath, 356.2f, 75.8f, 354.9f, 75.5f, 354.3f, 74.6f);
        cubicTo(lowerArrowPath, 353.7f, 73.7f, 354f, 72.4f, 354.9f, 71.8f);
        // LineTo
        lineTo(lowerArrowPath, 373.9f, 59.5f);
        // CubicTo
        cubicTo(lowerArrowPath, 374.6f, 59.1f, 375.4f, 59.1f, 376.1f, 59.5f);
        // LineTo
        lineTo(lowerArrowPath, 395.1f, 71.8f);
        // CubicTo
        cubicTo(lowerArrowPath, 396f, 72.4f, 396.3f, 73.6f, 395.7f, 74.6f);
        cubicTo(lowerArrowPath, 395.3f, 75.2f, 394.7f, 75.5f, 394f, 75.5f);
        // Close
        close(lowerArrowPath);
        setFillType(lowerArrowPath, Path.FillType.WINDING);
        drawPath(c, lowerArrowPath, arrowPaint);

        release(l);
    }

    @Override
    protected void initShaders() {
        // Gradient stops 0 and 1 put the two colors at y 0 and y 120; CLAMP holds the end colors
        // beyond that range.
        shaders = new Shader[] { createLinearGradient(375f , 0f, 375f, 120f, new int[] { 1493172224, -16777216 }, new float[] { 0f, 1f }, Shader.TileMode.CLAMP) };
    }
}
