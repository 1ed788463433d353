/*
 * Lets a download icon be animated above the whole detail page. startFly creates a FlyIconView
 * once and hands it the path, and dispatchDraw asks that view to draw after the children on every
 * frame.
 */
package com.ct.rantu.review.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the game detail page that draws the download icon flying over its children.
 */
public class FlyAnimationFrameLayout extends FrameLayout {
    private FlyIconView flyIconView;

    public FlyAnimationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null start is the centre of this layout; a null end is the download button, the middle of
     * the right half of the bottom edge.
     */
    public void startFly(Point start, Point end) {
        // Created on first use and reused for every later flight.
        if (flyIconView == null) {
            flyIconView = new FlyIconView(getContext(), this);
        }
        // For a 1080×1920 layout the defaults are (540, 960) and (810, 1920). The current size is
        // used, so before layout both defaults are (0, 0).
        flyIconView.startFly(start != null ? start : new Point(getWidth() / 2, getHeight() / 2),
                end != null ? end : new Point(getWidth() * 3 / 4, getHeight()));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the icon on top of them.
        super.dispatchDraw(canvas);
        if (flyIconView != null) {
            flyIconView.drawFly(canvas);
        }
    }
}
