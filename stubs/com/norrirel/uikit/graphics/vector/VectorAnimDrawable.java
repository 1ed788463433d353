// Stand-in for the maker's UI kit (com.norrirel.uikit): an animated vector icon, drawn at a
// progress from 0 to 1.
package com.norrirel.uikit.graphics.vector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.norrirel.uikit.graphics.vector.model.Layer;
import com.norrirel.uikit.graphics.vector.model.Shape;
import com.norrirel.uikit.graphics.vector.model.ShapeGroup;
import com.norrirel.uikit.graphics.vector.model.ShapeLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its base drawable at a level that follows the progress (0 to 10000), then the shapes and
 * shape layers of its vector data over it, scaled from the base's intrinsic size to the bounds.
 */
public class VectorAnimDrawable extends Drawable {

    /** The editable content of the icon. */
    public static class VectorData {
        private final List<ShapeGroup> groups = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();

        public List<ShapeGroup> getGroups() {
            return groups;
        }

        public List<Layer> getLayers() {
            return layers;
        }
    }

    private final Drawable base;
    private final VectorData vectorData = new VectorData();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public VectorAnimDrawable(Drawable base) {
        this.base = base;
    }

    public VectorData getVectorData() {
        return vectorData;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        if (base != null) {
            base.setLevel(Math.round(this.progress * 10000));
        }
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return base == null ? -1 : base.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return base == null ? -1 : base.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (base != null) {
            base.setBounds(bounds);
            base.draw(canvas);
        }
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (getIntrinsicWidth() > 0 && getIntrinsicHeight() > 0) {
            canvas.scale(bounds.width() / (float) getIntrinsicWidth(), bounds.height() / (float) getIntrinsicHeight());
        }
        for (ShapeGroup group : vectorData.groups) {
            for (Shape shape : group.getShapes()) {
                paint.setColor(shape.getColor());
                canvas.drawPath(shape.toPath(), paint);
            }
        }
        for (Layer layer : vectorData.layers) {
            drawLayer(canvas, layer);
        }
        canvas.restoreToCount(save);
    }

    private void drawLayer(Canvas canvas, Layer layer) {
        if (layer instanceof ShapeLayer) {
            paint.setColor(((ShapeLayer) layer).getColor());
            canvas.drawPath(((ShapeLayer) layer).getPathData().toPath(), paint);
        }
        for (Layer child : layer.getChildren()) {
            drawLayer(canvas, child);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        if (base != null) {
            base.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        if (base != null) {
            base.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
