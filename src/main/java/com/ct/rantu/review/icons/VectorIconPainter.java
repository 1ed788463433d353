/*
 * Paints one fixed picture onto an Android Canvas by building a series of Path shapes in a
 * 580-wide coordinate space and filling each one in turn. The constructor stores the size and a
 * 23-entry color palette. initShaders supplies one vertical linear gradient. draw fills the first
 * shape with that gradient and each later shape with the next palette entry, in index order 0
 * through 22. Matrices, paints and paths all come from base-class obtain calls that receive the
 * Looper passed to draw, and draw ends by passing that same Looper to release. Later fills cover
 * earlier ones, so the order of the drawPath calls decides what ends up on top.
 */
package com.ct.rantu.review.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.FillType;
import android.graphics.Shader;
import android.os.Looper;

import com.ct.rantu.libraries.vector.BaseVectorPainter;

/**
 * Draws a fixed 580 x 686 illustration from generated path data.
 */
public class VectorIconPainter extends BaseVectorPainter {

    /**
     * draw expects params[0] to be the Canvas and params[1] the Looper. Fewer than two arguments
     * throws ArrayIndexOutOfBoundsException, and arguments of the wrong type throw
     * ClassCastException at the casts. It reads shaders[0] and palette[0] through palette[22], so
     * initShaders must have filled shaders first and the palette must keep at least 23 entries.
     */
    @Override
    public void draw(Object... params) {
        Canvas canvas = (Canvas)params[0];
        // The Looper is not used for any thread work here. It is only handed to each obtain call,
        // to copyPaint and finally to release, so all of them receive the same value.
        Looper obj = (Looper)params[1];
        // Flips the y axis for the gradient of the top area
        Matrix matrix = obtainMatrix(obj);
        // Each transform is built from a pair of matrices: a second matrix is given explicit
        // values and then combined into the first by concatMatrix.
        Matrix matrix1 = obtainMatrix(obj);
        // Read in Matrix.setValues order (scaleX, skewX, transX, skewY, scaleY, transY, then the
        // perspective row), this maps (x, y) to (x, 684.9 - y). For example, y = 322 becomes 362.9
        // and y = 614 becomes 70.9.
        setMatrixValues(matrix1, new float[]{1.0F, 0.0F, 0.0F, 0.0F, -1.0F, 684.9F, 0.0F, 0.0F, 1.0F});
        // matrix is used only for the gradient, through matrix4 below. It is never applied to the
        // canvas, so the shapes themselves are not flipped.
        concatMatrix(matrix, matrix1);
        // Slight rotation used for the small circle
        Matrix matrix2 = obtainMatrix(obj);
        Matrix matrix3 = obtainMatrix(obj);
        // In the same order this maps (x, y) to (x + 0.1y - 16.5, -0.1x + y + 22.3). The canvas
        // uses it only while path15 is drawn.
        setMatrixValues(matrix3, new float[] {1.0F, 0.1F, -16.5F, -0.1F, 1.0F, 22.3F, 0.0F, 0.0F, 1.0F});
        concatMatrix(matrix2, matrix3);
        // paint acts only as a template: it is never passed to drawPath, but its flags and fill
        // style are set before paint2 and paint3 are derived from it.
        Paint paint = obtainPaint(obj);
        // Read as android.graphics.Paint flag bits, 389 = 1 + 4 + 128 + 256, which are
        // ANTI_ALIAS_FLAG, DITHER_FLAG, SUBPIXEL_TEXT_FLAG and DEV_KERN_TEXT_FLAG. Only the first
        // two matter for filled paths.
        setPaintFlags(paint, 389);
        setPaintStyle(paint, Style.FILL);
        // paint2 is the only paint that gets the gradient shader. It fills just this first shape.
        Paint paint2 = copyPaint(obj, paint);
        // Top area: a rectangle from x 0 to 580 and y 66.9 to 368.9. Only its two upper corners
        // are rounded, with radius 12.
        Path path = obtainPath(obj);
        moveTo(path, 568.0F, 66.9F);
        lineTo(path, 12.0F, 66.9F);
        // This curve runs from (12, 66.9) to (0, 78.9): a quarter turn of radius 12 at the
        // upper-left corner. Its control point sits at 5.4 units, not at the corner itself.
        cubicTo(path, 5.4F, 66.9F, 0.0F, 72.3F, 0.0F, 78.9F);
        // The lower edge at y 368.9 has no rounding; the bottom area drawn next covers that seam.
        lineTo(path, 0.0F, 368.9F);
        lineTo(path, 580.0F, 368.9F);
        lineTo(path, 580.0F, 78.9F);
        cubicTo(path, 580.0F, 72.3F, 574.6F, 66.9F, 568.0F, 66.9F);
        closePath(path);
        // matrix4 is built from the flipping matrix and becomes the gradient's local matrix. The
        // gradient is defined in initShaders from y 322 to y 614, so its first stop lands near y
        // 362.9, at the bottom of this area, and its last stop near y 70.9, four units below the
        // top edge. With CLAMP, the strips outside those ends keep the end colors.
        Matrix matrix4 = obtainMatrix(obj);
        concatMatrix(matrix4, matrix);
        setShaderMatrix(shaders[0], matrix4);
        // The shader is set before drawPath, so it replaces the paint's plain color for this fill.
        setPaintShader(paint2, shaders[0]);
        // WINDING is the nonzero rule. For a single contour that never crosses itself, like this
        // one, it gives the same fill as even-odd.
        setFillType(path, FillType.WINDING);
        drawPath(canvas, path, paint2);
        // paint3 draws all 23 remaining shapes. Only its color is changed before each one, so any
        // other setting made on it would carry into every later shape.
        Paint paint3 = copyPaint(obj, paint);
        setPaintColor(paint3, palette[0]);
        // Bottom area: it starts at y 368.4, half a unit above where the top area ends at 368.9,
        // so the two fills overlap along the join. Its lower corners are rounded with radius 12,
        // and it ends at y 686.9.
        Path path2 = obtainPath(obj);
        moveTo(path2, 580.0F, 368.4F);
        lineTo(path2, 580.0F, 674.9F);
        cubicTo(path2, 580.0F, 681.5F, 574.6F, 686.9F, 568.0F, 686.9F);
        lineTo(path2, 12.0F, 686.9F);
        cubicTo(path2, 5.4F, 686.9F, 0.0F, 681.5F, 0.0F, 674.9F);
        // The left edge climbs back to 368.4 and the last line closes along the top edge, so the
        // top of this area is straight across.
        lineTo(path2, 0.0F, 368.4F);
        lineTo(path2, 580.0F, 368.4F);
        closePath(path2);
        setFillType(path2, FillType.WINDING);
        drawPath(canvas, path2, paint3);
        setPaintColor(paint3, palette[1]);
        // Three bars 4 units tall (y 366.5 to 370.5) sit across the join between the two areas.
        // This one runs from x 510.9 to the right edge at 580, a width of 69.1. It and the next
        // two bars get no setFillType call; each is a plain rectangle, so the fill rule makes no
        // difference.
        Path path3 = obtainPath(obj);
        moveTo(path3, 510.9F, 366.5F);
        lineTo(path3, 580.0F, 366.5F);
        lineTo(path3, 580.0F, 370.5F);
        lineTo(path3, 510.9F, 370.5F);
        lineTo(path3, 510.9F, 366.5F);
        closePath(path3);
        drawPath(canvas, path3, paint3);
        setPaintColor(paint3, palette[2]);
        // Second bar, x 487.1 to 500.5 (13.4 wide), ending 10.4 units left of the first bar.
        Path path4 = obtainPath(obj);
        moveTo(path4, 487.1F, 366.5F);
        lineTo(path4, 500.5F, 366.5F);
        lineTo(path4, 500.5F, 370.5F);
        lineTo(path4, 487.1F, 370.5F);
        lineTo(path4, 487.1F, 366.5F);
        closePath(path4);
        drawPath(canvas, path4, paint3);
        setPaintColor(paint3, palette[3]);
        // Third bar, x 465.9 to 477.4 (11.5 wide), ending 9.7 units left of the second. The band
        // in path7 stops at x 455.6, 10.3 units further left.
        Path path5 = obtainPath(obj);
        moveTo(path5, 465.9F, 366.5F);
        lineTo(path5, 477.4F, 366.5F);
        lineTo(path5, 477.4F, 370.5F);
        lineTo(path5, 465.9F, 370.5F);
        lineTo(path5, 465.9F, 366.5F);
        closePath(path5);
        drawPath(canvas, path5, paint3);
        setPaintColor(paint3, palette[4]);
        Path path6 = obtainPath(obj);
        // This polyline runs along y 368.5 from x 0 to 455.6, with one spike up to (196.3, 321.5).
        // It is never closed explicitly, but a fill closes it back to (0, 368.5) along the same
        // line. So the only area it encloses is the triangle (127, 368.5), (196.3, 321.5), (167,
        // 368.5).
        moveTo(path6, 0.0F, 368.5F);
        lineTo(path6, 127.0F, 368.5F);
        lineTo(path6, 196.3F, 321.5F);
        lineTo(path6, 167.0F, 368.5F);
        lineTo(path6, 455.6F, 368.5F);
        setFillType(path6, FillType.WINDING);
        drawPath(canvas, path6, paint3);
        setPaintColor(paint3, palette[5]);
        Path path7 = obtainPath(obj);
        // A band 4 units thick traces the same line and spike as an outline. It runs left along y
        // 370.5, climbs with small rounded turns to the spike tip near (197.7, 320.0), and returns
        // along y 366.4 and 366.5, finishing at x 455.6.
        moveTo(path7, 455.6F, 370.5F);
        lineTo(path7, 167.0F, 370.5F);
        cubicTo(path7, 166.3F, 370.5F, 165.6F, 370.1F, 165.3F, 369.5F);
        cubicTo(path7, 164.9F, 368.9F, 165.0F, 368.1F, 165.4F, 367.5F);
        // Going up the inner edge of the spike, the band meets the tip at (189.7, 328.5) instead
        // of (196.3, 321.5). This leaves the tip's outline thick while the triangle inside stays
        // filled by path6.
        lineTo(path7, 189.7F, 328.5F);
        lineTo(path7, 128.2F, 370.2F);
        cubicTo(path7, 127.9F, 370.4F, 127.5F, 370.5F, 127.1F, 370.5F);
        lineTo(path7, 0.0F, 370.5F);
        lineTo(path7, 0.0F, 366.5F);
        lineTo(path7, 126.4F, 366.5F);
        lineTo(path7, 195.2F, 319.8F);
        cubicTo(path7, 196.0F, 319.3F, 197.0F, 319.4F, 197.7F, 320.0F);
        cubicTo(path7, 198.4F, 320.7F, 198.5F, 321.7F, 198.0F, 322.5F);
        lineTo(path7, 170.6F, 366.4F);
        lineTo(path7, 455.6F, 366.4F);
        lineTo(path7, 455.6F, 370.5F);
        closePath(path7);
        setFillType(path7, FillType.WINDING);
        drawPath(canvas, path7, paint3);
        setPaintColor(paint3, palette[6]);
        Path path8 = obtainPath(obj);
        moveTo(path8, 0.0F, 369.9F);
        setFillType(path8, FillType.WINDING);
        drawPath(canvas, path8, paint3);
        setPaintColor(paint3, palette[7]);
        Path path9 = obtainPath(obj);
        // Frame, first contour: a rounded rectangle inset by 4 units (x 4 to 576, y 70.9 to 682.9,
        // corner radius 8). It is traced right, then down, left and up, which is clockwise on a
        // y-down screen.
        moveTo(path9, 568.0F, 70.9F);
        cubicTo(path9, 572.4F, 70.9F, 576.0F, 74.5F, 576.0F, 78.9F);
        lineTo(path9, 576.0F, 674.9F);
        cubicTo(path9, 576.0F, 679.3F, 572.4F, 682.9F, 568.0F, 682.9F);
        lineTo(path9, 12.0F, 682.9F);
        cubicTo(path9, 7.6F, 682.9F, 4.0F, 679.3F, 4.0F, 674.9F);
        lineTo(path9, 4.0F, 78.9F);
        cubicTo(path9, 4.0F, 74.5F, 7.6F, 70.9F, 12.0F, 70.9F);
        lineTo(path9, 568.0F, 70.9F);
        // Second contour: the outer outline (x 0 to 580, y 66.9 to 686.9, radius 12), traced the
        // other way round. Under WINDING, a point inside both contours scores +1 and -1 for a
        // total of 0, so it stays unfilled. Only the 4-unit border between them is painted over
        // both areas.
        moveTo(path9, 568.0F, 66.9F);
        lineTo(path9, 12.0F, 66.9F);
        cubicTo(path9, 5.4F, 66.9F, 0.0F, 72.3F, 0.0F, 78.9F);
        lineTo(path9, 0.0F, 674.9F);
        cubicTo(path9, 0.0F, 681.5F, 5.4F, 686.9F, 12.0F, 686.9F);
        lineTo(path9, 568.0F, 686.9F);
        cubicTo(path9, 574.6F, 686.9F, 580.0F, 681.5F, 580.0F, 674.9F);
        lineTo(path9, 580.0F, 78.9F);
        cubicTo(path9, 580.0F, 72.3F, 574.6F, 66.9F, 568.0F, 66.9F);
        lineTo(path9, 568.0F, 66.9F);
        closePath(path9);
        setFillType(path9, FillType.WINDING);
        drawPath(canvas, path9, paint3);
        setPaintColor(paint3, palette[8]);
        Path path10 = obtainPath(obj);
        // One closed contour of twelve cubics, lying roughly within x 245 to 302 and y 330 to 368
        // and touching the join line. path22 later repeats these curves inside its own outline.
        moveTo(path10, 286.7F, 356.1F);
        cubicTo(path10, 278.9F, 352.5F, 284.4F, 330.5F, 284.4F, 330.5F);
        cubicTo(path10, 282.1F, 330.9F, 277.4F, 335.8F, 273.0F, 344.7F);
        cubicTo(path10, 270.9F, 349.0F, 267.7F, 352.7F, 263.7F, 355.4F);
        cubicTo(path10, 263.3F, 352.9F, 262.4F, 350.6F, 261.2F, 348.4F);
        cubicTo(path10, 256.7F, 353.6F, 245.1F, 359.0F, 245.1F, 359.0F);
        cubicTo(path10, 248.1F, 359.9F, 258.9F, 355.7F, 258.9F, 355.7F);
        cubicTo(path10, 259.3F, 356.3F, 259.9F, 362.0F, 259.9F, 362.0F);
        cubicTo(path10, 271.4F, 359.8F, 277.7F, 347.3F, 277.7F, 347.3F);
        cubicTo(path10, 280.1F, 367.1F, 293.7F, 360.2F, 293.7F, 360.2F);
        cubicTo(path10, 293.1F, 363.4F, 289.3F, 368.0F, 289.3F, 368.0F);
        cubicTo(path10, 299.0F, 366.8F, 301.6F, 352.4F, 301.6F, 352.4F);
        cubicTo(path10, 301.6F, 352.4F, 294.0F, 359.5F, 286.7F, 356.1F);
        closePath(path10);
        setFillType(path10, FillType.WINDING);
        drawPath(canvas, path10, paint3);
        setPaintColor(paint3, palette[9]);
        Path path11 = obtainPath(obj);
        // The largest single-color shape starts with an outer contour from (237.3, 300.1). It
        // reaches up to about y 40 and down to about y 321, and several tiny reversals mark the
        // notches along its edge. Five more contours follow, each opened by its own moveTo and
        // closed before the next one starts.
        moveTo(path11, 237.3F, 300.1F);
        cubicTo(path11, 246.1F, 306.2F, 255.8F, 311.0F, 266.1F, 314.4F);
        cubicTo(path11, 286.5F, 321.1F, 306.6F, 321.4F, 324.0F, 316.2F);
        lineTo(path11, 324.0F, 316.2F);
        cubicTo(path11, 327.1F, 315.3F, 330.1F, 314.2F, 333.0F, 312.9F);
        cubicTo(path11, 351.2F, 304.9F, 365.3F, 290.4F, 371.8F, 270.7F);
        cubicTo(path11, 378.3F, 250.8F, 375.8F, 229.3F, 364.5F, 210.0F);
        cubicTo(path11, 359.8F, 202.0F, 353.9F, 194.8F, 347.1F, 188.6F);
        // The outer contour has four small round notches like this one, made of two short cubics
        // and a line. They match the notches that path22 traces at the same places.
        lineTo(path11, 346.4F, 189.2F);
        cubicTo(path11, 345.4F, 190.0F, 343.9F, 189.8F, 343.1F, 188.8F);
        cubicTo(path11, 342.3F, 187.8F, 342.5F, 186.3F, 343.5F, 185.5F);
        lineTo(path11, 343.5F, 185.5F);
        cubicTo(path11, 344.1F, 185.0F, 344.7F, 184.5F, 345.4F, 184.0F);
        cubicTo(path11, 346.1F, 183.5F, 346.7F, 183.0F, 347.3F, 182.5F);
        cubicTo(path11, 387.0F, 149.2F, 391.8F, 111.6F, 391.0F, 92.0F);
        cubicTo(path11, 390.0F, 94.4F, 388.4F, 96.5F, 386.5F, 98.2F);
        cubicTo(path11, 383.7F, 100.4F, 379.9F, 101.2F, 376.4F, 100.3F);
        cubicTo(path11, 373.9F, 99.7F, 371.7F, 98.1F, 370.6F, 95.7F);
        cubicTo(path11, 367.3F, 89.4F, 368.5F, 76.3F, 374.4F, 56.7F);
        cubicTo(path11, 374.8F, 55.4F, 375.2F, 54.1F, 375.6F, 52.9F);
        cubicTo(path11, 372.1F, 57.0F, 368.4F, 60.8F, 364.4F, 64.4F);
        cubicTo(path11, 356.2F, 72.2F, 346.9F, 81.1F, 335.6F, 100.4F);
        cubicTo(path11, 323.2F, 121.7F, 320.6F, 140.5F, 320.6F, 152.4F);
        cubicTo(path11, 320.6F, 157.3F, 321.0F, 162.2F, 321.9F, 167.0F);
        cubicTo(path11, 322.1F, 168.1F, 322.3F, 169.0F, 322.5F, 169.9F);
        cubicTo(path11, 322.8F, 171.3F, 323.1F, 172.3F, 323.3F, 172.9F);
        cubicTo(path11, 323.4F, 173.3F, 323.5F, 173.6F, 323.5F, 173.6F);
        cubicTo(path11, 324.0F, 174.8F, 323.4F, 176.2F, 322.1F, 176.7F);
        cubicTo(path11, 320.9F, 177.2F, 319.5F, 176.6F, 319.1F, 175.3F);
        cubicTo(path11, 318.5F, 173.7F, 318.1F, 172.1F, 317.7F, 170.5F);
        cubicTo(path11, 315.8F, 169.7F, 313.8F, 169.0F, 311.8F, 168.3F);
        cubicTo(path11, 308.3F, 167.1F, 304.7F, 166.2F, 301.1F, 165.4F);
        lineTo(path11, 300.8F, 166.0F);
        cubicTo(path11, 300.2F, 167.1F, 298.7F, 167.5F, 297.6F, 166.9F);
        cubicTo(path11, 296.5F, 166.3F, 296.1F, 164.8F, 296.7F, 163.7F);
        cubicTo(path11, 296.9F, 163.3F, 297.2F, 162.8F, 297.4F, 162.3F);
        cubicTo(path11, 297.8F, 161.6F, 298.2F, 160.8F, 298.6F, 160.1F);
        cubicTo(path11, 315.0F, 127.3F, 303.5F, 95.1F, 294.2F, 69.1F);
        cubicTo(path11, 290.3F, 58.2F, 286.9F, 48.6F, 285.7F, 40.1F);
        cubicTo(path11, 284.6F, 41.3F, 283.5F, 42.4F, 282.3F, 43.4F);
        cubicTo(path11, 272.6F, 53.0F, 265.0F, 60.5F, 265.9F, 79.1F);
        cubicTo(path11, 266.2F, 85.7F, 267.4F, 92.1F, 269.7F, 98.3F);
        cubicTo(path11, 271.5F, 103.9F, 273.0F, 108.3F, 270.5F, 116.0F);
        cubicTo(path11, 269.4F, 119.5F, 267.7F, 121.2F, 265.4F, 121.2F);
        lineTo(path11, 265.4F, 121.2F);
        cubicTo(path11, 263.2F, 121.2F, 260.0F, 119.0F, 256.3F, 109.9F);
        cubicTo(path11, 252.1F, 127.3F, 259.4F, 149.4F, 263.6F, 159.9F);
        cubicTo(path11, 263.9F, 160.7F, 264.2F, 161.4F, 264.5F, 162.1F);
        cubicTo(path11, 264.9F, 163.0F, 265.2F, 163.7F, 265.5F, 164.4F);
        cubicTo(path11, 266.0F, 165.5F, 266.3F, 166.1F, 266.3F, 166.1F);
        cubicTo(path11, 266.9F, 167.3F, 266.4F, 168.7F, 265.2F, 169.3F);
        cubicTo(path11, 264.0F, 169.9F, 262.6F, 169.4F, 262.0F, 168.2F);
        cubicTo(path11, 261.9F, 168.0F, 261.4F, 166.9F, 260.7F, 165.3F);
        cubicTo(path11, 233.6F, 171.2F, 211.2F, 189.1F, 202.6F, 214.9F);
        cubicTo(path11, 196.2F, 234.4F, 199.3F, 255.4F, 211.5F, 274.1F);
        cubicTo(path11, 218.5F, 284.3F, 227.2F, 293.1F, 237.3F, 300.1F);
        closePath(path11);
        // Each of the five inner contours reappears later as a separate path shifted by about 0.1
        // unit: this one as path12, the next as path13, then as path14's outer edge, as path16 and
        // as path17. Each of those draws with its own palette entry.
        moveTo(path11, 356.5F, 101.5F);
        cubicTo(path11, 356.5F, 101.5F, 347.4F, 128.2F, 373.8F, 122.1F);
        cubicTo(path11, 373.8F, 122.1F, 362.3F, 152.6F, 335.6F, 166.8F);
        cubicTo(path11, 335.6F, 166.9F, 331.9F, 122.7F, 356.5F, 101.5F);
        closePath(path11);
        moveTo(path11, 269.5F, 131.4F);
        cubicTo(path11, 269.5F, 131.4F, 290.7F, 125.2F, 285.1F, 97.1F);
        cubicTo(path11, 285.1F, 97.1F, 306.9F, 138.2F, 281.3F, 158.6F);
        cubicTo(path11, 280.8F, 159.0F, 280.3F, 159.4F, 279.7F, 159.8F);
        cubicTo(path11, 279.7F, 159.8F, 279.5F, 159.4F, 279.1F, 158.6F);
        cubicTo(path11, 276.9F, 154.2F, 269.2F, 139.2F, 269.5F, 131.4F);
        lineTo(path11, 269.5F, 131.4F);
        closePath(path11);
        // A rounded body spanning about x 287 to 347 and y 225 to 284, with one corner drawn out
        // to a point at (342.2, 220.1).
        moveTo(path11, 314.8F, 225.8F);
        lineTo(path11, 315.2F, 225.8F);
        lineTo(path11, 342.2F, 220.1F);
        lineTo(path11, 336.0F, 233.4F);
        cubicTo(path11, 347.2F, 244.0F, 347.7F, 261.7F, 337.1F, 273.0F);
        cubicTo(path11, 326.5F, 284.2F, 308.8F, 284.7F, 297.5F, 274.1F);
        cubicTo(path11, 286.3F, 263.5F, 285.8F, 245.8F, 296.4F, 234.5F);
        cubicTo(path11, 301.3F, 229.4F, 307.8F, 226.3F, 314.8F, 225.8F);
        lineTo(path11, 314.8F, 225.8F);
        closePath(path11);
        moveTo(path11, 275.7F, 286.8F);
        cubicTo(path11, 275.7F, 286.8F, 277.2F, 279.0F, 275.8F, 274.9F);
        cubicTo(path11, 275.8F, 274.9F, 281.2F, 279.8F, 282.0F, 285.9F);
        cubicTo(path11, 282.8F, 292.0F, 277.2F, 296.3F, 272.8F, 293.5F);
        cubicTo(path11, 268.4F, 290.7F, 265.0F, 289.1F, 261.4F, 289.2F);
        cubicTo(path11, 257.8F, 289.3F, 251.3F, 287.4F, 248.1F, 281.6F);
        cubicTo(path11, 245.6F, 277.1F, 248.6F, 271.3F, 249.7F, 270.3F);
        cubicTo(path11, 249.7F, 270.3F, 253.3F, 278.4F, 260.7F, 280.8F);
        cubicTo(path11, 266.7F, 282.7F, 274.1F, 284.3F, 275.7F, 286.8F);
        lineTo(path11, 275.7F, 286.8F);
        closePath(path11);
        // An arched band from near (223, 228), over a top at about y 216.4, to near (262, 244).
        // Its short lines of 0.1 to 0.2 units and tight curves at both ends form rounded caps.
        moveTo(path11, 223.0F, 227.8F);
        lineTo(path11, 223.3F, 227.2F);
        cubicTo(path11, 223.5F, 226.8F, 223.8F, 226.3F, 224.3F, 225.7F);
        cubicTo(path11, 225.5F, 224.0F, 227.0F, 222.4F, 228.6F, 221.0F);
        cubicTo(path11, 229.7F, 220.0F, 230.9F, 219.2F, 232.2F, 218.5F);
        cubicTo(path11, 233.7F, 217.6F, 235.4F, 217.0F, 237.1F, 216.7F);
        cubicTo(path11, 239.0F, 216.3F, 241.0F, 216.4F, 242.9F, 216.8F);
        cubicTo(path11, 244.8F, 217.2F, 246.6F, 218.0F, 248.2F, 219.1F);
        cubicTo(path11, 249.7F, 220.1F, 251.1F, 221.3F, 252.3F, 222.6F);
        cubicTo(path11, 252.9F, 223.2F, 253.5F, 223.8F, 254.0F, 224.5F);
        cubicTo(path11, 254.5F, 225.1F, 255.0F, 225.8F, 255.5F, 226.5F);
        cubicTo(path11, 256.4F, 227.8F, 257.2F, 229.1F, 257.9F, 230.4F);
        cubicTo(path11, 258.6F, 231.7F, 259.2F, 232.9F, 259.8F, 234.0F);
        lineTo(path11, 261.1F, 237.1F);
        cubicTo(path11, 261.5F, 238.0F, 261.8F, 238.8F, 262.0F, 239.5F);
        lineTo(path11, 262.8F, 241.6F);
        cubicTo(path11, 263.3F, 242.9F, 262.6F, 244.3F, 261.4F, 244.8F);
        cubicTo(path11, 260.2F, 245.2F, 258.9F, 244.7F, 258.3F, 243.6F);
        lineTo(path11, 258.3F, 243.5F);
        lineTo(path11, 257.4F, 241.6F);
        lineTo(path11, 257.3F, 241.4F);
        cubicTo(path11, 257.0F, 240.8F, 256.8F, 240.2F, 256.4F, 239.5F);
        lineTo(path11, 254.9F, 236.7F);
        cubicTo(path11, 254.3F, 235.7F, 253.8F, 234.6F, 253.0F, 233.5F);
        cubicTo(path11, 252.2F, 232.4F, 251.6F, 231.3F, 250.7F, 230.2F);
        cubicTo(path11, 250.3F, 229.6F, 249.8F, 229.1F, 249.4F, 228.6F);
        cubicTo(path11, 249.0F, 228.1F, 248.5F, 227.5F, 248.0F, 227.1F);
        cubicTo(path11, 247.1F, 226.1F, 246.0F, 225.3F, 244.9F, 224.5F);
        cubicTo(path11, 243.9F, 223.9F, 242.8F, 223.4F, 241.6F, 223.1F);
        cubicTo(path11, 240.5F, 222.9F, 239.4F, 222.9F, 238.3F, 223.0F);
        cubicTo(path11, 236.1F, 223.5F, 234.1F, 224.4F, 232.3F, 225.8F);
        cubicTo(path11, 230.9F, 226.8F, 229.6F, 228.0F, 228.4F, 229.2F);
        lineTo(path11, 227.5F, 230.2F);
        lineTo(path11, 227.4F, 230.3F);
        lineTo(path11, 227.1F, 230.7F);
        lineTo(path11, 227.0F, 230.8F);
        cubicTo(path11, 226.0F, 231.7F, 224.4F, 231.5F, 223.5F, 230.5F);
        cubicTo(path11, 222.9F, 229.8F, 222.8F, 228.9F, 223.1F, 228.0F);
        lineTo(path11, 223.0F, 227.8F);
        closePath(path11);
        setFillType(path11, FillType.WINDING);
        drawPath(canvas, path11, paint3);
        setPaintColor(paint3, palette[10]);
        Path path12 = obtainPath(obj);
        // Fills the lens shape of path11's contour at (356.5, 101.5), offset by 0.1 in x, with
        // palette entry 10.
        moveTo(path12, 373.9F, 122.1F);
        cubicTo(path12, 347.5F, 128.2F, 356.6F, 101.5F, 356.6F, 101.5F);
        cubicTo(path12, 332.0F, 122.7F, 335.7F, 166.9F, 335.7F, 166.9F);
        cubicTo(path12, 362.3F, 152.7F, 373.9F, 122.1F, 373.9F, 122.1F);
        closePath(path12);
        setFillType(path12, FillType.WINDING);
        drawPath(canvas, path12, paint3);
        setPaintColor(paint3, palette[11]);
        Path path13 = obtainPath(obj);
        // Fills the shape of path11's contour at (269.5, 131.4), offset by 0.1 in x and y.
        moveTo(path13, 281.4F, 158.5F);
        cubicTo(path13, 307.1F, 138.1F, 285.2F, 97.0F, 285.2F, 97.0F);
        cubicTo(path13, 290.8F, 125.1F, 269.6F, 131.3F, 269.6F, 131.3F);
        cubicTo(path13, 269.2F, 139.1F, 276.9F, 154.2F, 279.2F, 158.4F);
        cubicTo(path13, 279.6F, 159.2F, 279.8F, 159.6F, 279.8F, 159.6F);
        cubicTo(path13, 280.4F, 159.3F, 280.9F, 158.9F, 281.4F, 158.5F);
        closePath(path13);
        setFillType(path13, FillType.WINDING);
        drawPath(canvas, path13, paint3);
        setPaintColor(paint3, palette[12]);
        Path path14 = obtainPath(obj);
        // The outer contour matches path11's pointed body. It is traced left, bottom, right, then
        // top, which is counterclockwise on a y-down screen.
        moveTo(path14, 288.8F, 255.6F);
        cubicTo(path14, 289.9F, 271.0F, 303.3F, 282.7F, 318.7F, 281.6F);
        cubicTo(path14, 334.1F, 280.5F, 345.8F, 267.1F, 344.7F, 251.7F);
        cubicTo(path14, 344.2F, 244.7F, 341.1F, 238.2F, 336.0F, 233.3F);
        lineTo(path14, 342.4F, 220.0F);
        lineTo(path14, 315.4F, 225.7F);
        lineTo(path14, 315.0F, 225.7F);
        cubicTo(path14, 299.6F, 226.7F, 287.9F, 240.0F, 288.9F, 255.5F);
        cubicTo(path14, 288.8F, 255.6F, 288.8F, 255.6F, 288.8F, 255.6F);
        closePath(path14);
        // The inner circle around (319, 252.7), radius about 8.8, is traced the opposite way.
        // Under WINDING it scores 0 and is left unfilled, so earlier fills show through until
        // path15 paints a circle of the same size.
        moveTo(path14, 319.6F, 261.5F);
        cubicTo(path14, 314.7F, 261.8F, 310.5F, 258.2F, 310.2F, 253.3F);
        cubicTo(path14, 309.9F, 248.4F, 313.5F, 244.2F, 318.4F, 243.9F);
        cubicTo(path14, 323.3F, 243.6F, 327.5F, 247.2F, 327.8F, 252.1F);
        cubicTo(path14, 328.1F, 257.0F, 324.4F, 261.2F, 319.6F, 261.5F);
        cubicTo(path14, 319.6F, 261.5F, 319.6F, 261.5F, 319.6F, 261.5F);
        lineTo(path14, 319.6F, 261.5F);
        closePath(path14);
        setFillType(path14, FillType.WINDING);
        drawPath(canvas, path14, paint3);
        // The small circle is drawn with the rotation applied
        saveCanvas(canvas);
        setPaintColor(paint3, palette[13]);
        // saveCanvas before this concat and restoreCanvas right after the draw limit matrix2 to
        // path15. Without the restore, every later shape would also be drawn through matrix2.
        concatCanvas(canvas, matrix2);
        Path path15 = obtainPath(obj);
        // A circle of radius 8.8 centered on (319, 252.7) in path coordinates, made of four cubics
        // of a quarter turn each. For example, the first runs from the top (319, 243.9) to the
        // right side (327.8, 252.7).
        moveTo(path15, 319.0F, 243.9F);
        cubicTo(path15, 323.9F, 243.9F, 327.8F, 247.8F, 327.8F, 252.7F);
        cubicTo(path15, 327.8F, 257.6F, 323.9F, 261.5F, 319.0F, 261.5F);
        cubicTo(path15, 314.1F, 261.5F, 310.2F, 257.6F, 310.2F, 252.7F);
        cubicTo(path15, 310.2F, 247.8F, 314.1F, 243.9F, 319.0F, 243.9F);
        closePath(path15);
        drawPath(canvas, path15, paint3);
        restoreCanvas(canvas);
        setPaintColor(paint3, palette[14]);
        Path path16 = obtainPath(obj);
        // Fills the shape of path11's contour at (275.7, 286.8), shifted by about 0.1. It spans
        // roughly x 246 to 282 and y 270 to 296.
        moveTo(path16, 249.7F, 270.2F);
        cubicTo(path16, 248.6F, 271.2F, 245.6F, 277.0F, 248.1F, 281.5F);
        cubicTo(path16, 251.3F, 287.4F, 257.8F, 289.2F, 261.4F, 289.1F);
        cubicTo(path16, 265.0F, 289.0F, 268.4F, 290.5F, 272.8F, 293.4F);
        cubicTo(path16, 277.2F, 296.3F, 282.8F, 291.9F, 282.0F, 285.9F);
        cubicTo(path16, 281.2F, 279.9F, 275.8F, 274.9F, 275.8F, 274.9F);
        cubicTo(path16, 277.2F, 279.0F, 275.7F, 286.8F, 275.7F, 286.8F);
        cubicTo(path16, 274.1F, 284.3F, 266.7F, 282.7F, 260.6F, 280.7F);
        cubicTo(path16, 253.3F, 278.3F, 249.7F, 270.2F, 249.7F, 270.2F);
        closePath(path16);
        setFillType(path16, FillType.WINDING);
        drawPath(canvas, path16, paint3);
        setPaintColor(paint3, palette[15]);
        Path path17 = obtainPath(obj);
        // Fills the arched band of path11's last contour. It runs backwards from the cap near
        // (227, 231) across the top to the cap near (262, 244) and back along the outer edge.
        moveTo(path17, 227.1F, 230.7F);
        lineTo(path17, 227.2F, 230.6F);
        lineTo(path17, 227.5F, 230.2F);
        lineTo(path17, 227.6F, 230.1F);
        lineTo(path17, 228.5F, 229.1F);
        cubicTo(path17, 229.7F, 227.9F, 231.0F, 226.7F, 232.4F, 225.7F);
        cubicTo(path17, 234.2F, 224.3F, 236.2F, 223.4F, 238.4F, 222.9F);
        cubicTo(path17, 239.5F, 222.7F, 240.6F, 222.7F, 241.7F, 223.0F);
        cubicTo(path17, 242.9F, 223.3F, 244.0F, 223.7F, 245.0F, 224.4F);
        cubicTo(path17, 246.1F, 225.1F, 247.2F, 226.0F, 248.1F, 227.0F);
        cubicTo(path17, 248.6F, 227.5F, 249.1F, 228.0F, 249.5F, 228.5F);
        cubicTo(path17, 249.9F, 229.0F, 250.4F, 229.5F, 250.8F, 230.1F);
        cubicTo(path17, 251.6F, 231.2F, 252.4F, 232.3F, 253.1F, 233.4F);
        cubicTo(path17, 253.8F, 234.5F, 254.4F, 235.6F, 255.0F, 236.6F);
        lineTo(path17, 256.5F, 239.4F);
        cubicTo(path17, 256.9F, 240.1F, 257.2F, 240.8F, 257.4F, 241.3F);
        lineTo(path17, 257.5F, 241.5F);
        lineTo(path17, 258.4F, 243.4F);
        lineTo(path17, 258.4F, 243.5F);
        cubicTo(path17, 259.0F, 244.7F, 260.5F, 245.2F, 261.7F, 244.6F);
        cubicTo(path17, 262.8F, 244.0F, 263.4F, 242.7F, 262.9F, 241.5F);
        lineTo(path17, 262.1F, 239.4F);
        cubicTo(path17, 261.8F, 238.7F, 261.6F, 237.9F, 261.2F, 237.0F);
        lineTo(path17, 259.9F, 233.9F);
        cubicTo(path17, 259.3F, 232.8F, 258.8F, 231.6F, 258.0F, 230.3F);
        cubicTo(path17, 257.2F, 229.0F, 256.5F, 227.7F, 255.6F, 226.4F);
        cubicTo(path17, 255.2F, 225.7F, 254.7F, 225.0F, 254.1F, 224.4F);
        cubicTo(path17, 253.6F, 223.7F, 253.0F, 223.1F, 252.4F, 222.5F);
        cubicTo(path17, 251.2F, 221.2F, 249.8F, 220.0F, 248.3F, 219.0F);
        cubicTo(path17, 246.7F, 217.9F, 244.9F, 217.2F, 243.0F, 216.7F);
        cubicTo(path17, 241.1F, 216.3F, 239.1F, 216.3F, 237.2F, 216.6F);
        cubicTo(path17, 235.5F, 216.9F, 233.8F, 217.6F, 232.3F, 218.4F);
        cubicTo(path17, 231.0F, 219.1F, 229.8F, 220.0F, 228.7F, 220.9F);
        cubicTo(path17, 227.1F, 222.3F, 225.7F, 223.8F, 224.4F, 225.6F);
        cubicTo(path17, 224.0F, 226.2F, 223.6F, 226.7F, 223.4F, 227.1F);
        lineTo(path17, 223.1F, 227.7F);
        cubicTo(path17, 222.5F, 228.9F, 222.9F, 230.4F, 224.1F, 231.0F);
        cubicTo(path17, 225.1F, 231.7F, 226.3F, 231.5F, 227.1F, 230.7F);
        closePath(path17);
        setFillType(path17, FillType.WINDING);
        drawPath(canvas, path17, paint3);
        setPaintColor(paint3, palette[16]);
        Path path18 = obtainPath(obj);
        // A separate shape near the top, between x about 331 and 379. Its tip touches y 0.0, the
        // very top of the space and above the frame, which starts at y 66.9.
        moveTo(path18, 366.4F, 30.7F);
        cubicTo(path18, 379.4F, 12.5F, 363.8F, 0.0F, 363.8F, 0.0F);
        cubicTo(path18, 367.2F, 11.6F, 356.8F, 23.4F, 343.9F, 33.4F);
        cubicTo(path18, 331.0F, 43.4F, 336.9F, 63.7F, 336.9F, 63.7F);
        cubicTo(path18, 341.1F, 49.3F, 353.5F, 48.9F, 366.4F, 30.7F);
        closePath(path18);
        setFillType(path18, FillType.WINDING);
        drawPath(canvas, path18, paint3);
        setPaintColor(paint3, palette[17]);
        Path path19 = obtainPath(obj);
        // A small region between x 423.2 and 437.7 and y 267.9 and 282.3. path22's last contour
        // traces the same outline.
        moveTo(path19, 433.9F, 271.6F);
        lineTo(path19, 433.9F, 267.9F);
        lineTo(path19, 423.2F, 270.0F);
        lineTo(path19, 423.2F, 280.1F);
        cubicTo(path19, 423.2F, 281.3F, 424.2F, 282.3F, 425.4F, 282.3F);
        lineTo(path19, 425.4F, 282.3F);
        lineTo(path19, 435.3F, 282.3F);
        lineTo(path19, 437.7F, 271.6F);
        lineTo(path19, 433.9F, 271.6F);
        lineTo(path19, 433.9F, 271.6F);
        closePath(path19);
        setFillType(path19, FillType.WINDING);
        drawPath(canvas, path19, paint3);
        setPaintColor(paint3, palette[18]);
        Path path20 = obtainPath(obj);
        // Matches path22's contour that starts at (414.7, 303.6). The straight runs to (384.8,
        // 307.4) and (418.5, 273.7) make it a diagonal band.
        moveTo(path20, 425.4F, 287.0F);
        cubicTo(path20, 421.6F, 287.0F, 418.5F, 283.9F, 418.5F, 280.1F);
        lineTo(path20, 418.5F, 273.7F);
        lineTo(path20, 395.5F, 296.7F);
        lineTo(path20, 384.8F, 307.4F);
        lineTo(path20, 389.6F, 312.2F);
        lineTo(path20, 389.7F, 312.1F);
        cubicTo(path20, 392.5F, 308.7F, 393.8F, 306.3F, 394.2F, 304.7F);
        cubicTo(path20, 395.0F, 302.4F, 396.6F, 300.5F, 398.6F, 299.2F);
        cubicTo(path20, 401.3F, 297.5F, 404.7F, 297.2F, 407.6F, 298.5F);
        cubicTo(path20, 410.3F, 299.6F, 412.8F, 301.3F, 414.7F, 303.5F);
        lineTo(path20, 431.3F, 286.9F);
        lineTo(path20, 425.4F, 287.0F);
        lineTo(path20, 425.4F, 287.0F);
        closePath(path20);
        setFillType(path20, FillType.WINDING);
        drawPath(canvas, path20, paint3);
        setPaintColor(paint3, palette[19]);
        Path path21 = obtainPath(obj);
        // Matches path22's contour around (385.9, 329.2). It ends back at (381.4, 310.9), where
        // the band in path20 begins at (384.8, 307.4).
        moveTo(path21, 381.4F, 310.9F);
        lineTo(path21, 378.7F, 313.6F);
        cubicTo(path21, 375.1F, 317.2F, 375.2F, 323.1F, 378.8F, 326.6F);
        cubicTo(path21, 381.3F, 329.1F, 385.1F, 329.9F, 388.5F, 328.7F);
        cubicTo(path21, 387.9F, 327.7F, 387.1F, 326.6F, 386.3F, 325.4F);
        cubicTo(path21, 383.1F, 320.9F, 384.4F, 318.1F, 386.4F, 315.8F);
        lineTo(path21, 381.4F, 310.9F);
        closePath(path21);
        setFillType(path21, FillType.WINDING);
        drawPath(canvas, path21, paint3);
        setPaintColor(paint3, palette[20]);
        Path path22 = obtainPath(obj);
        // The dark outline layer. One outer contour from (444.9, 260.9) runs around the whole
        // figure and along y 367.2 to 367.3 just above the join. Four inner contours follow, each
        // opened by a moveTo. It is drawn after paths 11 to 21, so it covers them wherever its
        // WINDING fill marks the area inside.
        moveTo(path22, 444.9F, 260.9F);
        lineTo(path22, 419.7F, 265.9F);
        lineTo(path22, 395.8F, 289.9F);
        cubicTo(path22, 395.1F, 277.4F, 387.2F, 274.8F, 384.1F, 283.0F);
        cubicTo(path22, 380.5F, 292.9F, 375.2F, 298.5F, 369.5F, 305.5F);
        cubicTo(path22, 365.1F, 311.0F, 365.8F, 319.0F, 366.3F, 322.4F);
        lineTo(path22, 352.6F, 333.7F);
        cubicTo(path22, 351.2F, 334.9F, 349.0F, 334.7F, 347.8F, 333.3F);
        cubicTo(path22, 347.7F, 333.2F, 347.6F, 333.0F, 347.5F, 332.9F);
        cubicTo(path22, 344.0F, 327.3F, 340.2F, 321.8F, 336.1F, 316.7F);
        cubicTo(path22, 355.2F, 308.2F, 369.8F, 292.0F, 376.3F, 272.1F);
        cubicTo(path22, 383.3F, 251.0F, 380.5F, 228.0F, 368.6F, 207.5F);
        cubicTo(path22, 363.8F, 199.3F, 357.8F, 191.9F, 350.8F, 185.5F);
        cubicTo(path22, 409.0F, 136.6F, 394.1F, 78.0F, 394.0F, 77.4F);
        cubicTo(path22, 393.7F, 76.1F, 392.4F, 75.4F, 391.1F, 75.7F);
        cubicTo(path22, 390.1F, 76.0F, 389.4F, 76.9F, 389.3F, 77.9F);
        cubicTo(path22, 389.2F, 81.3F, 388.1F, 90.9F, 383.5F, 94.5F);
        cubicTo(path22, 381.8F, 95.8F, 379.5F, 96.3F, 377.4F, 95.7F);
        cubicTo(path22, 376.2F, 95.4F, 375.3F, 94.7F, 374.8F, 93.6F);
        cubicTo(path22, 369.2F, 83.0F, 382.6F, 45.2F, 388.2F, 31.5F);
        cubicTo(path22, 388.7F, 30.3F, 388.1F, 28.9F, 386.9F, 28.4F);
        cubicTo(path22, 385.7F, 27.9F, 384.3F, 28.5F, 383.8F, 29.7F);
        lineTo(path22, 383.8F, 29.7F);
        cubicTo(path22, 376.9F, 46.0F, 369.6F, 52.9F, 361.1F, 61.0F);
        cubicTo(path22, 352.6F, 69.1F, 343.1F, 78.1F, 331.5F, 98.0F);
        cubicTo(path22, 314.5F, 127.2F, 314.7F, 151.8F, 316.7F, 164.9F);
        cubicTo(path22, 315.6F, 164.5F, 314.5F, 164.1F, 313.3F, 163.7F);
        cubicTo(path22, 310.0F, 162.6F, 306.7F, 161.7F, 303.4F, 161.0F);
        cubicTo(path22, 319.9F, 126.8F, 308.2F, 94.1F, 298.7F, 67.5F);
        cubicTo(path22, 294.1F, 54.6F, 290.1F, 43.5F, 290.2F, 34.6F);
        cubicTo(path22, 290.2F, 33.3F, 289.2F, 32.2F, 287.9F, 32.2F);
        cubicTo(path22, 287.2F, 32.2F, 286.6F, 32.5F, 286.1F, 33.0F);
        cubicTo(path22, 283.8F, 35.5F, 281.5F, 37.9F, 279.2F, 40.1F);
        cubicTo(path22, 269.5F, 49.7F, 260.4F, 58.7F, 261.4F, 79.4F);
        cubicTo(path22, 261.7F, 86.4F, 263.0F, 93.3F, 265.4F, 99.9F);
        cubicTo(path22, 267.2F, 105.2F, 268.2F, 108.4F, 266.2F, 114.6F);
        cubicTo(path22, 266.0F, 115.2F, 265.8F, 115.8F, 265.4F, 116.4F);
        cubicTo(path22, 263.7F, 115.0F, 260.7F, 108.7F, 258.7F, 102.1F);
        cubicTo(path22, 258.3F, 100.9F, 257.0F, 100.2F, 255.8F, 100.5F);
        cubicTo(path22, 255.1F, 100.7F, 254.6F, 101.2F, 254.3F, 101.8F);
        cubicTo(path22, 245.5F, 121.1F, 254.0F, 148.1F, 259.1F, 161.0F);
        cubicTo(path22, 230.8F, 167.4F, 207.4F, 186.3F, 198.4F, 213.5F);
        cubicTo(path22, 191.5F, 234.4F, 194.9F, 256.8F, 207.8F, 276.7F);
        cubicTo(path22, 214.5F, 286.8F, 222.9F, 295.6F, 232.7F, 302.7F);
        cubicTo(path22, 224.3F, 308.3F, 214.8F, 319.7F, 206.4F, 342.2F);
        cubicTo(path22, 201.9F, 354.3F, 199.4F, 362.1F, 198.0F, 367.2F);
        // Along the join the outline drops into three straight runs at y 367.2 and 367.3: x 198.0
        // to 228.1, 232.8 to 289.5, and 291.5 to 318.5. It rises back into the figure between
        // them.
        lineTo(path22, 228.1F, 367.2F);
        lineTo(path22, 238.3F, 342.9F);
        cubicTo(path22, 238.3F, 342.9F, 234.8F, 351.5F, 232.8F, 367.3F);
        lineTo(path22, 289.5F, 367.3F);
        cubicTo(path22, 290.6F, 365.9F, 292.9F, 362.6F, 293.4F, 360.2F);
        cubicTo(path22, 293.4F, 360.2F, 279.8F, 367.1F, 277.4F, 347.3F);
        cubicTo(path22, 277.4F, 347.3F, 271.1F, 359.8F, 259.6F, 362.0F);
        cubicTo(path22, 259.6F, 362.0F, 259.0F, 356.3F, 258.6F, 355.7F);
        cubicTo(path22, 258.6F, 355.7F, 247.8F, 359.8F, 244.8F, 359.0F);
        cubicTo(path22, 244.8F, 359.0F, 256.5F, 353.6F, 261.0F, 348.4F);
        cubicTo(path22, 262.2F, 350.6F, 263.1F, 352.9F, 263.5F, 355.4F);
        cubicTo(path22, 267.5F, 352.8F, 270.7F, 349.1F, 272.8F, 344.7F);
        cubicTo(path22, 277.2F, 335.8F, 281.9F, 330.9F, 284.2F, 330.5F);
        cubicTo(path22, 284.2F, 330.5F, 278.8F, 352.5F, 286.5F, 356.1F);
        cubicTo(path22, 293.9F, 359.5F, 301.3F, 352.3F, 301.3F, 352.3F);
        cubicTo(path22, 301.3F, 352.3F, 299.2F, 364.1F, 291.5F, 367.3F);
        lineTo(path22, 318.5F, 367.3F);
        cubicTo(path22, 319.5F, 361.6F, 320.8F, 355.9F, 322.5F, 350.3F);
        cubicTo(path22, 328.8F, 363.5F, 344.5F, 377.2F, 358.0F, 368.5F);
        cubicTo(path22, 369.1F, 361.3F, 383.3F, 345.6F, 390.1F, 337.8F);
        cubicTo(path22, 395.1F, 338.0F, 401.2F, 337.2F, 402.0F, 336.6F);
        cubicTo(path22, 403.1F, 335.7F, 413.3F, 331.7F, 419.5F, 317.0F);
        cubicTo(path22, 420.7F, 314.3F, 420.3F, 311.1F, 418.3F, 308.9F);
        cubicTo(path22, 418.0F, 308.4F, 417.7F, 308.0F, 417.4F, 307.5F);
        lineTo(path22, 439.1F, 285.8F);
        lineTo(path22, 444.9F, 260.9F);
        closePath(path22);
        // This contour retraces path11's outer edge, about 0.1 to 0.3 units off, including the
        // same four notches.
        moveTo(path22, 324.0F, 316.1F);
        lineTo(path22, 324.0F, 316.1F);
        cubicTo(path22, 306.7F, 321.3F, 286.5F, 321.1F, 266.1F, 314.3F);
        cubicTo(path22, 255.9F, 311.0F, 246.2F, 306.1F, 237.3F, 300.0F);
        cubicTo(path22, 227.2F, 293.1F, 218.5F, 284.2F, 211.8F, 274.0F);
        cubicTo(path22, 199.7F, 255.3F, 196.5F, 234.3F, 202.9F, 214.8F);
        cubicTo(path22, 211.4F, 189.0F, 233.9F, 171.1F, 261.0F, 165.2F);
        cubicTo(path22, 261.7F, 166.8F, 262.2F, 167.8F, 262.3F, 168.1F);
        cubicTo(path22, 262.9F, 169.3F, 264.3F, 169.8F, 265.5F, 169.2F);
        cubicTo(path22, 266.7F, 168.6F, 267.2F, 167.2F, 266.6F, 166.0F);
        lineTo(path22, 266.6F, 166.0F);
        cubicTo(path22, 266.6F, 166.0F, 266.3F, 165.3F, 265.8F, 164.3F);
        cubicTo(path22, 265.5F, 163.7F, 265.2F, 162.9F, 264.8F, 162.0F);
        cubicTo(path22, 264.5F, 161.3F, 264.2F, 160.6F, 263.9F, 159.8F);
        cubicTo(path22, 259.7F, 149.2F, 252.4F, 127.1F, 256.6F, 109.8F);
        cubicTo(path22, 260.2F, 119.0F, 263.5F, 121.1F, 265.7F, 121.1F);
        lineTo(path22, 265.7F, 121.1F);
        cubicTo(path22, 267.9F, 121.1F, 269.7F, 119.3F, 270.8F, 115.9F);
        cubicTo(path22, 273.3F, 108.2F, 271.8F, 103.8F, 270.0F, 98.2F);
        cubicTo(path22, 267.8F, 92.0F, 266.5F, 85.5F, 266.2F, 79.0F);
        cubicTo(path22, 265.2F, 60.4F, 272.9F, 52.9F, 282.6F, 43.3F);
        cubicTo(path22, 283.7F, 42.2F, 284.8F, 41.1F, 286.0F, 40.0F);
        cubicTo(path22, 287.1F, 48.5F, 290.6F, 58.1F, 294.5F, 69.0F);
        cubicTo(path22, 303.8F, 95.0F, 315.3F, 127.1F, 298.9F, 160.0F);
        cubicTo(path22, 298.5F, 160.7F, 298.1F, 161.5F, 297.7F, 162.2F);
        cubicTo(path22, 297.5F, 162.6F, 297.2F, 163.1F, 297.0F, 163.6F);
        cubicTo(path22, 296.4F, 164.7F, 296.8F, 166.2F, 297.9F, 166.8F);
        cubicTo(path22, 299.0F, 167.4F, 300.5F, 167.0F, 301.1F, 165.9F);
        lineTo(path22, 301.1F, 165.9F);
        lineTo(path22, 301.4F, 165.3F);
        cubicTo(path22, 305.0F, 166.1F, 308.6F, 167.0F, 312.1F, 168.2F);
        cubicTo(path22, 314.1F, 168.9F, 316.1F, 169.6F, 318.0F, 170.4F);
        cubicTo(path22, 318.4F, 172.0F, 318.8F, 173.6F, 319.4F, 175.2F);
        cubicTo(path22, 319.9F, 176.4F, 321.2F, 177.0F, 322.4F, 176.6F);
        cubicTo(path22, 323.6F, 176.1F, 324.2F, 174.8F, 323.8F, 173.5F);
        cubicTo(path22, 323.8F, 173.5F, 323.7F, 173.2F, 323.6F, 172.8F);
        cubicTo(path22, 323.4F, 172.2F, 323.1F, 171.2F, 322.8F, 169.8F);
        cubicTo(path22, 322.6F, 169.0F, 322.4F, 168.0F, 322.2F, 166.9F);
        cubicTo(path22, 321.3F, 162.1F, 320.8F, 157.2F, 320.9F, 152.3F);
        cubicTo(path22, 320.9F, 140.3F, 323.5F, 121.6F, 335.9F, 100.3F);
        cubicTo(path22, 347.1F, 81.0F, 356.4F, 72.2F, 364.7F, 64.3F);
        cubicTo(path22, 368.6F, 60.7F, 372.4F, 56.9F, 375.8F, 52.8F);
        cubicTo(path22, 375.4F, 54.0F, 375.0F, 55.3F, 374.6F, 56.6F);
        cubicTo(path22, 368.8F, 76.2F, 367.5F, 89.3F, 370.8F, 95.6F);
        cubicTo(path22, 371.9F, 97.9F, 374.1F, 99.6F, 376.6F, 100.2F);
        cubicTo(path22, 380.1F, 101.1F, 383.8F, 100.3F, 386.7F, 98.1F);
        cubicTo(path22, 388.7F, 96.4F, 390.2F, 94.3F, 391.2F, 92.0F);
        cubicTo(path22, 391.9F, 111.6F, 387.2F, 149.2F, 347.3F, 182.3F);
        cubicTo(path22, 346.7F, 182.8F, 346.0F, 183.3F, 345.4F, 183.8F);
        cubicTo(path22, 344.8F, 184.3F, 344.2F, 184.8F, 343.5F, 185.3F);
        lineTo(path22, 343.5F, 185.3F);
        cubicTo(path22, 342.5F, 186.1F, 342.3F, 187.6F, 343.1F, 188.6F);
        cubicTo(path22, 343.9F, 189.6F, 345.4F, 189.8F, 346.4F, 189.0F);
        lineTo(path22, 347.1F, 188.4F);
        cubicTo(path22, 354.0F, 194.6F, 359.9F, 201.8F, 364.6F, 209.8F);
        cubicTo(path22, 375.8F, 229.1F, 378.4F, 250.7F, 371.9F, 270.5F);
        cubicTo(path22, 365.4F, 290.2F, 351.3F, 304.7F, 333.1F, 312.7F);
        cubicTo(path22, 330.1F, 314.1F, 327.1F, 315.2F, 324.0F, 316.1F);
        closePath(path22);
        // This contour and the next two repeat the outlines of path21, path20 and path19, so those
        // fills sit exactly inside these edges.
        moveTo(path22, 385.9F, 329.2F);
        cubicTo(path22, 380.8F, 329.6F, 376.4F, 325.8F, 376.1F, 320.7F);
        cubicTo(path22, 375.9F, 318.0F, 376.9F, 315.4F, 378.8F, 313.5F);
        lineTo(path22, 381.5F, 310.8F);
        lineTo(path22, 386.4F, 315.7F);
        cubicTo(path22, 384.4F, 318.0F, 383.1F, 320.8F, 386.3F, 325.3F);
        cubicTo(path22, 387.2F, 326.5F, 387.9F, 327.7F, 388.5F, 328.6F);
        cubicTo(path22, 387.6F, 329.0F, 386.7F, 329.2F, 385.9F, 329.2F);
        lineTo(path22, 385.9F, 329.2F);
        closePath(path22);
        moveTo(path22, 414.7F, 303.6F);
        cubicTo(path22, 412.7F, 301.4F, 410.3F, 299.7F, 407.6F, 298.6F);
        cubicTo(path22, 404.7F, 297.3F, 401.3F, 297.5F, 398.6F, 299.3F);
        cubicTo(path22, 396.6F, 300.6F, 395.1F, 302.6F, 394.2F, 304.8F);
        cubicTo(path22, 393.8F, 306.4F, 392.4F, 308.8F, 389.7F, 312.2F);
        lineTo(path22, 389.6F, 312.3F);
        lineTo(path22, 384.8F, 307.5F);
        lineTo(path22, 395.5F, 296.8F);
        lineTo(path22, 418.5F, 273.8F);
        lineTo(path22, 418.5F, 280.2F);
        cubicTo(path22, 418.5F, 284.0F, 421.6F, 287.1F, 425.4F, 287.1F);
        lineTo(path22, 431.3F, 287.1F);
        lineTo(path22, 414.7F, 303.6F);
        closePath(path22);
        moveTo(path22, 435.3F, 282.3F);
        lineTo(path22, 425.4F, 282.3F);
        cubicTo(path22, 424.2F, 282.3F, 423.2F, 281.3F, 423.2F, 280.1F);
        lineTo(path22, 423.2F, 280.1F);
        lineTo(path22, 423.2F, 270.0F);
        lineTo(path22, 433.9F, 267.9F);
        lineTo(path22, 433.9F, 271.6F);
        lineTo(path22, 437.6F, 271.6F);
        lineTo(path22, 435.3F, 282.3F);
        closePath(path22);
        setFillType(path22, FillType.WINDING);
        drawPath(canvas, path22, paint3);
        setPaintColor(paint3, palette[21]);
        Path path23 = obtainPath(obj);
        // Four arms meeting around (114, 227), with inner corners at (127.6, 222.6), (109.7,
        // 213.5), (100.6, 231.5) and (118.4, 240.6). Each arm is about 20 units wide and ends in a
        // half-round cap, for example the cap from (138.0, 201.9) to (120.1, 192.8).
        moveTo(path23, 148.3F, 233.1F);
        lineTo(path23, 127.6F, 222.6F);
        lineTo(path23, 138.0F, 201.9F);
        cubicTo(path23, 140.5F, 197.0F, 138.6F, 191.0F, 133.7F, 188.4F);
        cubicTo(path23, 128.8F, 185.9F, 122.8F, 187.8F, 120.2F, 192.7F);
        cubicTo(path23, 120.2F, 192.7F, 120.2F, 192.8F, 120.1F, 192.8F);
        lineTo(path23, 109.7F, 213.5F);
        lineTo(path23, 89.0F, 203.2F);
        cubicTo(path23, 84.1F, 200.7F, 78.1F, 202.6F, 75.5F, 207.5F);
        cubicTo(path23, 73.0F, 212.4F, 74.9F, 218.4F, 79.8F, 221.0F);
        cubicTo(path23, 79.8F, 221.0F, 79.9F, 221.0F, 79.9F, 221.1F);
        lineTo(path23, 100.6F, 231.5F);
        lineTo(path23, 90.1F, 252.2F);
        cubicTo(path23, 87.6F, 257.1F, 89.5F, 263.1F, 94.4F, 265.7F);
        cubicTo(path23, 99.3F, 268.2F, 105.3F, 266.3F, 107.9F, 261.4F);
        cubicTo(path23, 107.9F, 261.4F, 107.9F, 261.3F, 108.0F, 261.3F);
        lineTo(path23, 118.4F, 240.6F);
        lineTo(path23, 139.2F, 251.0F);
        cubicTo(path23, 144.0F, 253.8F, 150.1F, 252.2F, 152.9F, 247.4F);
        cubicTo(path23, 155.7F, 242.6F, 154.1F, 236.5F, 149.3F, 233.7F);
        cubicTo(path23, 149.1F, 233.4F, 148.7F, 233.2F, 148.3F, 233.1F);
        closePath(path23);
        setFillType(path23, FillType.WINDING);
        drawPath(canvas, path23, paint3);
        setPaintColor(paint3, palette[22]);
        Path path24 = obtainPath(obj);
        // A bent stroke with rounded ends. A short arm rises from a joint near (457, 232.8) to a
        // cap between (435.6, 201.7) and (453.6, 192.9). A long arm runs from (461.7, 209.6) to a
        // cap near (514, 198) and returns along (461.2, 231.9).
        moveTo(path24, 457.0F, 232.8F);
        cubicTo(path24, 453.2F, 232.8F, 449.7F, 230.6F, 448.0F, 227.2F);
        lineTo(path24, 435.6F, 201.7F);
        cubicTo(path24, 433.2F, 196.7F, 435.2F, 190.7F, 440.2F, 188.3F);
        cubicTo(path24, 445.2F, 185.9F, 451.2F, 187.9F, 453.6F, 192.9F);
        lineTo(path24, 461.7F, 209.6F);
        lineTo(path24, 507.1F, 188.9F);
        cubicTo(path24, 512.1F, 186.5F, 518.1F, 188.7F, 520.4F, 193.7F);
        cubicTo(path24, 522.8F, 198.7F, 520.6F, 204.7F, 515.6F, 207.0F);
        cubicTo(path24, 515.5F, 207.0F, 515.4F, 207.1F, 515.4F, 207.1F);
        lineTo(path24, 461.2F, 231.9F);
        cubicTo(path24, 459.9F, 232.5F, 458.4F, 232.8F, 457.0F, 232.8F);
        closePath(path24);
        setFillType(path24, FillType.WINDING);
        drawPath(canvas, path24, paint3);
        // release receives the same Looper that every obtain and copy call above received. It is
        // reached only when every step above finishes without throwing, and nothing obtained in
        // this call is used after it.
        release(obj);
    }
    
    /**
     * Builds the single shader that draw reads as shaders[0]. The gradient runs along the vertical
     * line x = 290 from y 322 to y 614 in its own space, with two ARGB color stops at positions
     * 0.0 and 1.0. CLAMP gives points before or past either end that end's color. It must run
     * before draw, and draw's flipping local matrix moves it onto the top area.
     */
    protected void initShaders() {
        shaders = (new Shader[] {
            createLinearGradient(290F, 322F, 290F, 614F, new int[] {
                -11264, -16896
            }, new float[] {
                0.0F, 1.0F
            }, android.graphics.Shader.TileMode.CLAMP)
        });
    }

    public VectorIconPainter() {
        type = 0;
        // Every x coordinate in draw lies between 0 and 580, matching width.
        width = 580;
        height = 686;
        // 23 packed ARGB ints; entry i colors the (i + 2)th shape that draw paints, since the
        // first shape uses the gradient. Several values repeat, and -1 is opaque white as an ARGB
        // int. Making the array shorter than 23 makes draw throw ArrayIndexOutOfBoundsException at
        // the first missing index.
        palette = (new int[] {
            -1, -14277082, -14277082, -14277082, -1, -14277082, -1, -14277082, -801764, -1, 
            -11264, -11264, -14277082, -1, -14277082, -14277082, -14277082, -1, -1, -1, 
            -14277082, -6912, -6912
        });
    }
}
