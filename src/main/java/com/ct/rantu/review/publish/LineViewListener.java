/*
 * Drives fragment UI from PublishLineView movement: while the line view animates it fades the
 * editor icon, and when the animation ends it refits the review scroll view to the visible window.
 */
package com.ct.rantu.review.publish;

import com.ct.rantu.review.game.view.PublishLineView;

class LineViewListener implements PublishLineView.OnUpdateListener {

    final PublishFragment fragment;

    LineViewListener(PublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {
        android.graphics.Rect r = new android.graphics.Rect();
        //r will be populated with the coordinates of your view that area still visible.
        fragment.getContentView().getRootView().getWindowVisibleDisplayFrame(r);

        fragment.adjustScrollHeight(r);
    }

    /**
     * Alpha changes only during one half of the motion. When showing, delta 0.25 gives 1 -
     * 0.25/0.5 = 0.5, and any delta past 0.5 gives 0. When hiding, delta 0.75 gives 0.5, and any
     * delta below 0.5 gives 1.
     */
    @Override
    public void onUpdate(float delta, boolean show) {
        if (show) {
            if (delta <= 0.5f) {
                fragment.editorIcon.setAlpha(1.0f - (delta / 0.5f));
            } else {
                fragment.editorIcon.setAlpha(0.0f);
            }
        } else {
            if (delta >= 0.5f) {
                fragment.editorIcon.setAlpha(1.0f - ((delta - 0.5f) / 0.5f));
            } else {
                fragment.editorIcon.setAlpha(1.0f);
            }
        }
    }
}
