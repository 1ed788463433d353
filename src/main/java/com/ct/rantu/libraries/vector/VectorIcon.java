/*
 * A Drawable whose subclasses paint in fixed design units of width x height. The canvas draw
 * method translates and scales the canvas to the bounds, optionally inside an alpha layer, then
 * calls the abstract draw with the canvas, the current Looper and the bounds. Paths, paints and
 * matrices come from a pool per Looper: obtain methods hand them out and track them, and recycle
 * resets them all and returns them for reuse. Because the pool is per Looper rather than per icon,
 * every icon drawn on that thread shares it.
 */
package com.ct.rantu.libraries.vector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Drawable painted by code: subclasses draw their paths in design units of width x height,
 * scaled to the bounds. draw(Object...) receives (Canvas, Looper, Rect bounds); the paths, paints
 * and matrices it obtains are pooled per Looper and handed back by recycle/release.
 */
public abstract class VectorIcon extends Drawable {
    /**
     * One pool per thread Looper; access goes through pool(), which synchronizes on this map.
     */
    private static final Map<Looper, Pool> POOLS = new HashMap<>();

    protected int index;
    /**
     * The design size: it is the intrinsic size and the divisor for the scale, so a subclass must
     * set it before the first draw.
     */
    protected int width;
    protected int height;
    protected int[] palette;
    protected Shader[] shaders;
    protected ShadowLayer[] gradients;
    protected Rect bounds;
    /**
     * Updated on each draw to bounds size over design size; subclasses may read it during their
     * draw.
     */
    protected float scaleX = 1f;
    protected float scaleY = 1f;
    /**
     * Kept here rather than on the paints; draw applies it through a layer.
     */
    private int alpha = 255;

    /**
     * Called as draw(canvas, looper, bounds) with the canvas already scaled to design units.
     */
    public abstract void draw(Object... args);

    /**
     * Called lazily before the first draw, while shaders is still null; a subclass that never
     * fills shaders has it called on every draw.
     */
    protected void initShaders() {
    }

    public boolean resetRect(Rect rect) {
        return super.getPadding(rect);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return resetRect(padding);
    }

    @Override
    public void draw(Canvas canvas) {
        if (shaders == null) {
            initShaders();
        }
        // With empty bounds the icon draws at its design size: bounds of 0x0 and a design of 24x24
        // give a 24x24 rect and a scale of 1.
        Rect b = getBounds().isEmpty() ? new Rect(0, 0, width, height) : new Rect(getBounds());
        // A zero design width or height makes these scales infinite or NaN.
        scaleX = b.width() / (float) width;
        scaleY = b.height() / (float) height;
        // An alpha below 255 needs an offscreen layer so overlapping paths fade together; at full
        // alpha a plain save is cheaper.
        int saved = alpha < 255 ? canvas.saveLayerAlpha(b.left, b.top, b.right, b.bottom, alpha) : canvas.save();
        // Translating first and then scaling maps design point (0,0) onto the bounds' top-left
        // corner.
        canvas.translate(b.left, b.top);
        canvas.scale(scaleX, scaleY);
        draw(canvas, Looper.myLooper(), b);
        // Restoring to the saved count also undoes any save the subclass forgot to restore.
        canvas.restoreToCount(saved);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // invalidateSelf asks the host view to redraw with the new alpha.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Puts the given bounds, in design units, into the icon's own rect. */
    protected void fitBounds(Rect src, Rect dst, float sx, float sy) {
        // Divides pixel bounds by the scale: 48x48 bounds at a scale of 2 give a 24x24 rect.
        dst.set(0, 0, Math.round(src.width() / sx), Math.round(src.height() / sy));
    }

    private static Pool pool(Looper looper) {
        // Several threads may draw at once, so creating a pool and reading the map are
        // synchronized; the pool's own lists are not, which is safe only because each Looper is
        // one thread.
        synchronized (POOLS) {
            Pool pool = POOLS.get(looper);
            if (pool == null) {
                pool = new Pool();
                POOLS.put(looper, pool);
            }
            return pool;
        }
    }

    protected Path obtainPath(Looper looper) {
        Pool pool = pool(looper);
        // Reuses the most recently freed path; taking from the end of the list avoids shifting
        // elements.
        Path path = pool.freePaths.isEmpty() ? new Path() : pool.freePaths.remove(pool.freePaths.size() - 1);
        // Tracked so that the next recycle resets it and frees it again.
        pool.paths.add(path);
        return path;
    }

    protected Paint obtainPaint(Looper looper) {
        Pool pool = pool(looper);
        Paint paint = pool.freePaints.isEmpty() ? new Paint() : pool.freePaints.remove(pool.freePaints.size() - 1);
        pool.paints.add(paint);
        return paint;
    }

    protected Matrix obtainMatrix(Looper looper) {
        Pool pool = pool(looper);
        Matrix matrix = pool.freeMatrices.isEmpty() ? new Matrix() : pool.freeMatrices.remove(pool.freeMatrices.size() - 1);
        pool.matrices.add(matrix);
        return matrix;
    }

    protected Paint copyPaint(Looper looper, Paint source) {
        Paint paint = obtainPaint(looper);
        // paint.set copies every setting of the source into the pooled paint.
        paint.set(source);
        return paint;
    }

    /** Resets everything obtained on this looper since the last call and makes it reusable. */
    protected void recycle(Looper looper) {
        Pool pool = pool(looper);
        for (Path path : pool.paths) {
            path.reset();
        }
        for (Paint paint : pool.paints) {
            paint.reset();
        }
        for (Matrix matrix : pool.matrices) {
            matrix.reset();
        }
        // Objects are reset before being freed, so the next obtain hands out a blank one.
        pool.freePaths.addAll(pool.paths);
        pool.freePaints.addAll(pool.paints);
        pool.freeMatrices.addAll(pool.matrices);
        pool.paths.clear();
        pool.paints.clear();
        pool.matrices.clear();
    }

    protected void release(Looper looper) {
        // The same as recycle; nothing is ever dropped from the pool.
        recycle(looper);
    }

    protected void moveTo(Path path, float x, float y) {
        path.moveTo(x, y);
    }

    protected void lineTo(Path path, float x, float y) {
        path.lineTo(x, y);
    }

    protected void quadTo(Path path, float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    protected void cubicTo(Path path, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    protected void close(Path path) {
        path.close();
    }

    protected void setFillType(Path path, Path.FillType fillType) {
        path.setFillType(fillType);
    }

    protected void setFlags(Paint paint, int flags) {
        paint.setFlags(flags);
    }

    protected void setStyle(Paint paint, Paint.Style style) {
        paint.setStyle(style);
    }

    protected void setColor(Paint paint, int color) {
        paint.setColor(color);
    }

    protected void setShader(Paint paint, Shader shader) {
        paint.setShader(shader);
    }

    protected void setLocalMatrix(Shader shader, Matrix matrix) {
        shader.setLocalMatrix(matrix);
    }

    protected void setShadowLayer(Paint paint, float radius, float dx, float dy, int color) {
        paint.setShadowLayer(radius, dx, dy, color);
    }

    protected void drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }

    protected void concatMatrix(Matrix matrix, Matrix other) {
        // preConcat applies other before this matrix's existing transform.
        matrix.preConcat(other);
    }

    protected void setMatrixValues(Matrix matrix, float[] values) {
        matrix.setValues(values);
    }

    protected Shader createLinearGradient(float x0, float y0, float x1, float y1, int[] colors, float[] positions,
                                          Shader.TileMode tileMode) {
        // The colors and positions arrays must be the same length when positions is not null.
        return new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
    }

    protected ShadowLayer createShadow(float radius, float dx, float dy, int color) {
        return new ShadowLayer(radius, dx, dy, color);
    }

    private static class Pool {
        /**
         * Objects handed out since the last recycle.
         */
        final List<Path> paths = new ArrayList<>();
        final List<Paint> paints = new ArrayList<>();
        final List<Matrix> matrices = new ArrayList<>();
        /**
         * Reset objects waiting to be handed out again.
         */
        final List<Path> freePaths = new ArrayList<>();
        final List<Paint> freePaints = new ArrayList<>();
        final List<Matrix> freeMatrices = new ArrayList<>();
    }
}
