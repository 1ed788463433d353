/*
 * Detects taps on the review list and closes the page when the tap lands above the header's top
 * plus 29 dp while the list is at its first item. Every other touch returns false, so the
 * RecyclerView still scrolls normally.
 */
package com.ct.rantu.review.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.norrirel.uikit.util.DisplayUtil;

class ReviewTouchListener implements View.OnTouchListener {
    final ReviewDetailFragment fragment;
    /**
     * Largest finger movement, in pixels, that still counts as a tap and not a scroll.
     */
    int touchSlop;
    float downY;

    ReviewTouchListener(ReviewDetailFragment fragment) {
        this.fragment = fragment;
        touchSlop = ViewConfiguration.get(fragment.getContext()).getScaledTouchSlop();
        downY = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float y = event.getY();
                // A tap is a release within touchSlop of the press point in the view's own Y
                // coordinates.
                if (Math.abs(y - downY) < touchSlop) {
                    if (((LinearLayoutManager)(fragment.recyclerView.getLayoutManager())).findFirstVisibleItemPosition() == 0) {//滑动到顶部
                        // Touches on an ImageView are ignored so its own click handler runs.
                        if (v instanceof ImageView) {
                            return false;
                        }
                        int[] location = {0, 0};
                        fragment.reviewViewHolder.itemView.getLocationOnScreen(location);
                        // Compares screen coordinates on both sides; for example, with the header
                        // top at 400 px and 29 dp as 87 px, a tap above 487 px closes the page.
                        if ((location[1] + DisplayUtil.dp2px(fragment.getContext(), 29) > event.getRawY())) {
                            // 点击预览区关闭
                            fragment.finishPage();
                            return true;
                        }
                    }
                }
                break;
        }
        return false;
    }
}
