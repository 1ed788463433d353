/*
 * Wraps one page view and intercepts a rightward drag that starts within a strip along the left
 * edge. Interception starts tracking the gesture, the touch handler moves the page with the
 * finger, and on release the page either closes through the callback or animates back to zero. The
 * down position recorded during interception is shared by both handlers.
 */
package com.ct.rantu.libraries.uikit.swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a page's view and lets the user drag it to the right from the left edge: dragged past a
 * third of the width it closes the page, else it slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * Width of the left-edge strip in dp, turned into pixels with the screen density at touch
     * time.
     */
    private static final int EDGE_DP = 24;

    /**
     * The system's minimum drag distance, so small finger jitter does not start a swipe.
     */
    private final int touchSlop;
    /**
     * Run when a drag is released past a third of the width; it is expected to close the page.
     */
    private final Runnable onSwipedBack;
    private boolean canSwipeBack = true;
    private boolean swiping;
    private float downX;
    private float downY;

    public SwipeBackLayout(Context context, Runnable onSwipedBack) {
        super(context);
        this.onSwipedBack = onSwipedBack;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanSwipeBack(boolean canSwipeBack) {
        this.canSwipeBack = canSwipeBack;
    }

    public boolean isSwiping() {
        return swiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With swiping disabled, or with no page to move, touches pass straight to the children.
        if (!canSwipeBack || getChildCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Each new gesture starts out not swiping, so a previous gesture cannot carry
                // over.
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // At density 2 the strip is 48 px wide, so a touch that goes down at x = 40 counts
                // as an edge touch.
                boolean fromEdge = downX <= EDGE_DP * getResources().getDisplayMetrics().density;
                // The drag must be rightward, longer than the slop and more horizontal than
                // vertical, so vertical scrolling in the page still works.
                swiping = fromEdge && dx > touchSlop && dx > Math.abs(event.getY() - downY);
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events reach here without an intercepted swipe when no child consumed them; they go to
        // the normal handling.
        if (!swiping) {
            return super.onTouchEvent(event);
        }
        View page = getChildAt(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped at zero so the page can't be dragged past its resting place to the left.
                page.setTranslationX(Math.max(0f, event.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                // With a width of 900 px, a release beyond 300 px of translation closes the page.
                if (page.getTranslationX() > getWidth() / 3f) {
                    // The translation is reset before the callback, so the view is back in place
                    // if the page stays open.
                    page.setTranslationX(0f);
                    onSwipedBack.run();
                } else {
                    page.animate().translationX(0f).start();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
