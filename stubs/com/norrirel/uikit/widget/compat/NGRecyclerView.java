// Stand-in for the maker's UI kit (com.norrirel.uikit): a RecyclerView that can let touches on its
// padding through to the views below.
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * With interceptPaddingTouch off, a touch that starts in the top padding above the first row is
 * not taken, so it reaches the views behind the list.
 */
public class NGRecyclerView extends RecyclerView {
    private boolean interceptPaddingTouch = true;

    public NGRecyclerView(Context context) {
        super(context);
    }

    public NGRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptPaddingTouch(boolean intercept) {
        interceptPaddingTouch = intercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!interceptPaddingTouch && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int top = getChildCount() > 0 ? getChildAt(0).getTop() : getPaddingTop();
            if (event.getY() < Math.min(top, getPaddingTop())) {
                return false;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
