// Stand-in for the maker's UI kit (com.norrirel.uikit): spaces (or coloured lines) between the rows
// of a RecyclerView.
package com.norrirel.uikit.widget.recyclerview.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts size pixels between neighbouring rows, along the list's orientation; optionally also before
 * the first row (withFirst) and after the last one (withLast). With a ColorDivider the gaps are
 * painted in its colour.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final boolean withFirst;
    private final boolean withLast;
    private final Paint paint;

    public DividerItemDecoration(int size) {
        this(size, false, false);
    }

    public DividerItemDecoration(int size, byte unused) {
        this(size, false, false);
    }

    public DividerItemDecoration(int size, boolean withFirst) {
        this(size, withFirst, false);
    }

    public DividerItemDecoration(int size, boolean withFirst, boolean withLast) {
        this(size, withFirst, withLast, null);
    }

    public DividerItemDecoration(ColorDivider divider, boolean withFirst, boolean withLast) {
        this(divider.size, withFirst, withLast, paintOf(divider.color));
    }

    private DividerItemDecoration(int size, boolean withFirst, boolean withLast, Paint paint) {
        this.size = size;
        this.withFirst = withFirst;
        this.withLast = withLast;
        this.paint = paint;
    }

    private static Paint paintOf(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 ? (withFirst ? size : 0) : size;
        int after = position == count - 1 && withLast ? size : 0;
        if (isHorizontal(parent)) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            if (horizontal) {
                canvas.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
            } else {
                canvas.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
            }
        }
    }
}
