/*
 * Draws a 750-wide banner in four steps: a white background strip, a white rounded card with a
 * drop shadow, a gradient header block over the right end of the card, and two stacked chevrons on
 * the header. draw reads the shadow and gradient from arrays that initShaders fills, so
 * initShaders has to run before the first draw. draw first hands the caller's Rect and this.bounds
 * to fitBounds. After that, every lower edge is placed from this.bounds.height(), while the top
 * coordinates stay fixed. resetRect empties a Rect and reports false.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.ct.rantu.libraries.vector.ShadowLayer;
import com.ct.rantu.libraries.vector.VectorIcon;

public class CommentBannerIcon extends VectorIcon {
    public CommentBannerIcon() {
        this.index = 2;
        this.width = 750;
        this.height = 82;
        this.bounds = new Rect();
        // Palette as ARGB ints: entries 0 (background) and 1 (card) are opaque white, entry 2 is
        // 0xFF888888 for the lower chevron, and entry 3 is 0xFFAAAAAA for the upper one.
        this.palette = new int[]{-1, -1, -7829368, -5592406};
    }

    protected void initShaders() {
        // draw reads both arrays at index 0, so they must be built before draw runs. The gradient
        // runs along x from 430 to 730, which is exactly the header's x span, with y fixed at 0.
        // Its color therefore changes only horizontally, and CLAMP holds the end colors outside
        // that span.
        this.gradients = new ShadowLayer[]{createShadow(10.0f, 0.0f, 4.0f, 1227236902)};
        this.shaders = new Shader[]{createLinearGradient(430.0f, 0.0f, 730.0f, 0.0f, new int[]{-11264, -26368}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP)};
    }

    @Override // com.ct.rantu.libraries.vector.VectorIcon
    public void draw(Object... args) {
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];
        // args must carry a Canvas, a Looper and a Rect at indices 0 to 2. Every coordinate below
        // that depends on height reads this.bounds after this call, so this call must come first.
        fitBounds((Rect) args[2], this.bounds, this.scaleX, this.scaleY);
        // The paths are not transformed by matrix; it affects drawing only through the header
        // shader's local matrix further down.
        Matrix matrix = obtainMatrix(looper);
        Matrix flipMatrix = obtainMatrix(looper);
        // Mirrors vertically: y' = 476 - y
        setMatrixValues(flipMatrix, new float[]{1.0f, 0.0f, 0.0f, 0.0f, -1.0f, 476.0f, 0.0f, 0.0f, 1.0f});
        concatMatrix(matrix, flipMatrix);
        Paint basePaint = obtainPaint(looper);
        // ANTI_ALIAS | DITHER | SUBPIXEL_TEXT | DEV_KERN_TEXT
        setFlags(basePaint, 389);
        setStyle(basePaint, Paint.Style.FILL);
        Paint backgroundPaint = copyPaint(looper, basePaint);
        setColor(backgroundPaint, this.palette[0]);
        Path background = obtainPath(looper);
        // The background covers the full 750 width from y 60 down to the bottom edge. With a
        // bounds height of 82, the term 258 + (82 − 258) × 1 gives 82, so the strip spans y 60 to
        // 82.
        moveTo(background, 0.0f, 60.0f);
        lineTo(background, 750.0f, 60.0f);
        // Everything below y=258 in the design follows the actual bounds height
        lineTo(background, 750.0f, 258.0f + (((float) this.bounds.height()) - 258.0f) * 1.0f);
        lineTo(background, 0.0f, 258.0f + (((float) this.bounds.height()) - 258.0f) * 1.0f);
        lineTo(background, 0.0f, 60.0f);
        close(background);
        drawPath(canvas, background, backgroundPaint);
        Paint cardPaint = copyPaint(looper, basePaint);
        setColor(cardPaint, this.palette[1]);
        Path card = obtainPath(looper);
        // The card is a rectangle from x 20 to 730 with corners rounded at radius 8. Its top is
        // fixed at 0 and its bottom follows the height. With a height of 82, the bottom edge lands
        // at 244 + (82 − 258) = 68 and the lower corner arcs begin at 60, the same y as the top of
        // the background strip.
        moveTo(card, 722.0f, 244.0f + (((float) this.bounds.height()) - 258.0f) * 1.0f);
        lineTo(card, 28.0f, 244.0f + (((float) this.bounds.height()) - 258.0f) * 1.0f);
        cubicTo(card, 23.6f, (((float) this.bounds.height()) - 258.0f) * 1.0f + 244.0f, 20.0f, (((float) this.bounds.height()) - 258.0f) * 1.0f + 240.4f, 20.0f, (((float) this.bounds.height()) - 258.0f) * 1.0f + 236.0f);
        lineTo(card, 20.0f, 8.0f);
        cubicTo(card, 20.0f, 3.6f, 23.6f, 0.0f, 28.0f, 0.0f);
        lineTo(card, 722.0f, 0.0f);
        cubicTo(card, 726.4f, 0.0f, 730.0f, 3.6f, 730.0f, 8.0f);
        lineTo(card, 730.0f, 236.0f + (((float) this.bounds.height()) - 258.0f) * 1.0f);
        cubicTo(card, 730.0f, (((float) this.bounds.height()) - 258.0f) * 1.0f + 240.40001f, 726.4f, (((float) this.bounds.height()) - 258.0f) * 1.0f + 244.0f, 722.0f, (((float) this.bounds.height()) - 258.0f) * 1.0f + 244.0f);
        close(card);
        // The shadow is set only on cardPaint, before the card is drawn. The background was
        // already drawn without a shadow, so the card's shadow falls on top of it.
        setShadowLayer(cardPaint, this.gradients[0].radius, this.gradients[0].dx, this.gradients[0].dy, this.gradients[0].color);
        setFillType(card, Path.FillType.WINDING);
        drawPath(canvas, card, cardPaint);
        // headerPaint is given no color; its fill comes entirely from the gradient shader.
        Paint headerPaint = copyPaint(looper, basePaint);
        Path header = obtainPath(looper);
        // The header covers x 430 to 730 and y 0 to 60. Only its top-right corner is rounded, with
        // the card's radius of 8, so it sits flush on the card's corner.
        moveTo(header, 722.0f, 0.0f);
        lineTo(header, 430.0f, 0.0f);
        lineTo(header, 430.0f, 60.0f);
        lineTo(header, 730.0f, 60.0f);
        lineTo(header, 730.0f, 8.0f);
        cubicTo(header, 730.0f, 3.6f, 726.4f, 0.0f, 722.0f, 0.0f);
        close(header);
        // shaderMatrix is combined with matrix, so the vertical mirror reaches the gradient. The
        // gradient changes only along x, and a mirror in y alone leaves its colors across the
        // header unchanged.
        Matrix shaderMatrix = obtainMatrix(looper);
        concatMatrix(shaderMatrix, matrix);
        setLocalMatrix(this.shaders[0], shaderMatrix);
        setShader(headerPaint, this.shaders[0]);
        setFillType(header, Path.FillType.WINDING);
        drawPath(canvas, header, headerPaint);
        // Both chevrons share arrowPaint. The lower one is drawn with palette[2] before the color
        // is switched to palette[3], so the draws must stay in this order.
        Paint arrowPaint = copyPaint(looper, basePaint);
        setColor(arrowPaint, this.palette[2]);
        Path lowerArrow = obtainPath(looper);
        // The lower chevron is a V pointing down, with its tip at (685, 43.1) and its arms
        // spanning x 670.7 to 699.4.
        moveTo(lowerArrow, 685.0f, 43.1f);
        cubicTo(lowerArrow, 684.6f, 43.1f, 684.1f, 43.0f, 683.8f, 42.7f);
        lineTo(lowerArrow, 671.7f, 33.5f);
        cubicTo(lowerArrow, 670.8f, 32.8f, 670.7f, 31.6f, 671.3f, 30.7f);
        cubicTo(lowerArrow, 672.0f, 29.8f, 673.2f, 29.7f, 674.1f, 30.3f);
        lineTo(lowerArrow, 685.0f, 38.6f);
        lineTo(lowerArrow, 695.9f, 30.3f);
        cubicTo(lowerArrow, 696.8f, 29.6f, 698.0f, 29.8f, 698.7f, 30.7f);
        cubicTo(lowerArrow, 699.4f, 31.6f, 699.2f, 32.8f, 698.3f, 33.5f);
        lineTo(lowerArrow, 686.2f, 42.7f);
        cubicTo(lowerArrow, 685.9f, 43.0f, 685.4f, 43.1f, 685.0f, 43.1f);
        close(lowerArrow);
        setFillType(lowerArrow, Path.FillType.WINDING);
        drawPath(canvas, lowerArrow, arrowPaint);
        setColor(arrowPaint, this.palette[3]);
        Path upperArrow = obtainPath(looper);
        // The upper chevron is the lower one moved up by 13 units, with its tip at (685, 30.1), in
        // the lighter gray.
        moveTo(upperArrow, 685.0f, 30.1f);
        cubicTo(upperArrow, 684.6f, 30.1f, 684.1f, 30.0f, 683.8f, 29.7f);
        lineTo(upperArrow, 671.7f, 20.5f);
        cubicTo(upperArrow, 670.8f, 19.8f, 670.7f, 18.6f, 671.3f, 17.7f);
        cubicTo(upperArrow, 672.0f, 16.8f, 673.2f, 16.7f, 674.1f, 17.3f);
        lineTo(upperArrow, 685.0f, 25.6f);
        lineTo(upperArrow, 695.9f, 17.3f);
        cubicTo(upperArrow, 696.8f, 16.6f, 698.0f, 16.8f, 698.7f, 17.7f);
        cubicTo(upperArrow, 699.4f, 18.6f, 699.2f, 19.8f, 698.3f, 20.5f);
        lineTo(upperArrow, 686.2f, 29.7f);
        cubicTo(upperArrow, 685.9f, 30.0f, 685.4f, 30.1f, 685.0f, 30.1f);
        close(upperArrow);
        setFillType(upperArrow, Path.FillType.WINDING);
        drawPath(canvas, upperArrow, arrowPaint);
        recycle(looper);
    }

    @Override // com.ct.rantu.libraries.vector.VectorIcon
    public boolean resetRect(@NonNull Rect rect) {
        rect.left = 0;
        rect.top = 0;
        rect.right = 0;
        rect.bottom = 0;
        // All four sides were just set to 0, so their OR is 0; this always returns false and
        // leaves the passed rect empty.
        return (rect.left | rect.top | rect.right | rect.bottom) != 0;
    }
}
