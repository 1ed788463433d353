/*
 * Adds the painter naming layer over VectorIcon: each helper forwards to the VectorIcon method of
 * the other name. It also adds direct canvas save, concat and restore calls.
 */
package com.ct.rantu.libraries.vector;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * The painter generation of VectorIcon: the same helpers under their other names, plus canvas
 * save, concat and restore.
 */
public abstract class BaseVectorPainter extends VectorIcon {
    protected int type;

    protected void closePath(Path path) {
        close(path);
    }

    protected void setPaintFlags(Paint paint, int flags) {
        setFlags(paint, flags);
    }

    protected void setPaintStyle(Paint paint, Paint.Style style) {
        setStyle(paint, style);
    }

    protected void setPaintColor(Paint paint, int color) {
        setColor(paint, color);
    }

    protected void setPaintShader(Paint paint, Shader shader) {
        setShader(paint, shader);
    }

    protected void setShaderMatrix(Shader shader, Matrix matrix) {
        setLocalMatrix(shader, matrix);
    }

    /**
     * Every saveCanvas needs a matching restoreCanvas in the same draw, or the transforms leak
     * into whatever is drawn next on that canvas.
     */
    protected void saveCanvas(Canvas canvas) {
        canvas.save();
    }

    protected void restoreCanvas(Canvas canvas) {
        canvas.restore();
    }

    protected void concatCanvas(Canvas canvas, Matrix matrix) {
        // The matrix is applied on top of the current transform, which already holds the
        // design-unit scale set up in VectorIcon.draw.
        canvas.concat(matrix);
    }
}
