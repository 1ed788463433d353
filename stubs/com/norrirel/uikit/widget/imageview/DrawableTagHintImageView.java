// Stand-in for the maker's UI kit (com.norrirel.uikit): the network image view with a tag icon in
// its corner and an optional shaded mask over part of the image.
package com.norrirel.uikit.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.alralix.export.NGImageView;
import com.norrirel.uikit.tool.DrawableCompat;

/**
 * Draws the tag drawable at its intrinsic size in the bottom-right corner, over the image, and the
 * mask rectangle filled with the mask shader.
 */
public class DrawableTagHintImageView extends NGImageView {
    private Drawable tagDrawable;
    private RectF maskRect;
    private Paint maskPaint;

    public DrawableTagHintImageView(Context context) {
        super(context);
    }

    public DrawableTagHintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagDrawable(Drawable drawable) {
        tagDrawable = drawable;
        invalidate();
    }

    public void setTagImageResId(int resId) {
        setTagDrawable(resId == 0 ? null : DrawableCompat.getDrawable(getContext(), resId));
    }

    public void setMaskRectAndShader(RectF rect, Shader shader) {
        maskRect = rect;
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setShader(shader);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskRect != null) {
            canvas.drawRect(maskRect, maskPaint);
        }
        if (tagDrawable != null) {
            int w = Math.max(tagDrawable.getIntrinsicWidth(), 0);
            int h = Math.max(tagDrawable.getIntrinsicHeight(), 0);
            int right = getWidth() - getPaddingRight();
            int bottom = getHeight() - getPaddingBottom();
            tagDrawable.setBounds(right - w, bottom - h, right, bottom);
            tagDrawable.draw(canvas);
        }
    }
}
