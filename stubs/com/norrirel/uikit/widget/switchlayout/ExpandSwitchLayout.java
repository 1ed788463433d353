// Stand-in for the maker's UI kit (com.norrirel.uikit): the page container that opens out of the
// list row it was started from, and pulls to refresh.
package com.norrirel.uikit.widget.switchlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.alralix.export.NGImageView;

/**
 * Expanding grows the content from the row's top and bottom (AnimInfo) to the whole layout while
 * the row's image flies from its place to AnimInfo.toPoint; collapsing runs the same backwards.
 * A drag down released beyond a quarter of the height refreshes: the content stays down until
 * {@link #refreshComplete()}.
 */
public class ExpandSwitchLayout extends AbsViewOffsetLayout {

    public interface OnExpandListener {
        void onExpand();

        void onCollapse();
    }

    public interface OnSwitchListener {
        void onSwitchStart();

        void onSwitchEnd();
    }

    private OnExpandListener expandListener;
    private OnSwitchListener switchListener;
    private AnimInfo animInfo;
    private NGImageView transitionView;
    private boolean expanded;
    private boolean refreshing;

    public ExpandSwitchLayout(Context context) {
        this(context, null);
    }

    public ExpandSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ScrollHelper createScrollHelper() {
        return new DefaultScrollHelper();
    }

    public void setAnimationListener(OnExpandListener listener) {
        expandListener = listener;
    }

    public void setAnimationListener(OnSwitchListener listener) {
        switchListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getSwitchState() {
        return getState();
    }

    /** Shown at once, with no animation. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        View content = getContentView();
        if (content != null) {
            content.setScaleY(1f);
            content.setTranslationY(0);
        }
    }

    /** Keeps the transition values and expands from them once the layout has its size. */
    public void setAnimInfo(AnimInfo animInfo) {
        startExpand(animInfo);
    }

    public void startExpand(AnimInfo info) {
        animInfo = info;
        if (!isLaidOut()) {
            post(() -> startExpand(info));
            return;
        }
        showTransitionView(info);
        if (switchListener != null) {
            switchListener.onSwitchStart();
        }
        animate(0f, 1f, () -> {
            expanded = true;
            if (switchListener != null) {
                switchListener.onSwitchEnd();
            }
            if (expandListener != null) {
                expandListener.onExpand();
            }
        });
    }

    public void collapse() {
        animate(1f, 0f, () -> {
            expanded = false;
            hideTransitionView();
            if (expandListener != null) {
                expandListener.onCollapse();
            }
        });
    }

    public void showExpandedContent() {
        View content = getContentView();
        if (content != null) {
            content.setVisibility(VISIBLE);
            content.setAlpha(1f);
        }
    }

    public void hideTransitionView() {
        if (transitionView != null) {
            transitionView.setVisibility(GONE);
        }
    }

    /** The alpha (0 to 1) of the layout's background. */
    public void setTopBgAlpha(float alpha) {
        Drawable background = getBackground();
        if (background != null) {
            background.mutate().setAlpha(Math.round(alpha * 255));
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void refreshComplete() {
        refreshing = false;
        animateOffsetTo(0);
    }

    @Override
    public void onDragReleased(int deltaY) {
        if (deltaY > getHeight() / 4) {
            refreshing = true;
            if (ptrHandler != null) {
                ptrHandler.onSwitchStart();
            }
        } else {
            animateOffsetTo(0);
        }
    }

    private void showTransitionView(AnimInfo info) {
        if (info == null || info.url() == null) {
            return;
        }
        if (transitionView == null) {
            transitionView = new NGImageView(getContext());
            addView(transitionView, new LayoutParams(Math.max(info.width(), 1), Math.max(info.height(), 1)));
        }
        transitionView.setVisibility(VISIBLE);
        transitionView.setImageURL(info.url());
    }

    private static boolean usable(float scale) {
        return scale > 0 && !Float.isInfinite(scale);
    }

    /** Runs the expansion from progress `from` to `to`, then `end`. */
    private void animate(float from, float to, Runnable end) {
        final View content = getContentView();
        final AnimInfo info = animInfo;
        int[] own = new int[2];
        getLocationInWindow(own);
        final int height = Math.max(getHeight(), 1);
        final int startTop = info == null ? 0 : Math.max(0, info.top() - own[1]);
        final int startBottom = info == null ? height : Math.min(height, Math.max(startTop, info.bottom() - own[1]));
        final Point imageFrom = info == null ? null : info.location();
        final Point imageTo = info == null ? null : info.toPoint;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(animationDuration);
        animator.addUpdateListener(animation -> {
            float progress = (Float) animation.getAnimatedValue();
            if (content != null) {
                float startScale = (startBottom - startTop) / (float) height;
                content.setPivotY(0);
                content.setTranslationY(startTop * (1 - progress));
                content.setScaleY(startScale + (1 - startScale) * progress);
            }
            if (transitionView != null && imageFrom != null) {
                Point target = imageTo != null ? imageTo : imageFrom;
                transitionView.setX(imageFrom.x - own[0] + (target.x - imageFrom.x) * progress);
                transitionView.setY(imageFrom.y - own[1] + (target.y - imageFrom.y) * progress);
                float scaleX = usable(info.scaleX) && imageTo != null ? info.scaleX : 1f;
                float scaleY = usable(info.scaleY) && imageTo != null ? info.scaleY : 1f;
                transitionView.setPivotX(0);
                transitionView.setPivotY(0);
                transitionView.setScaleX(1 + (scaleX - 1) * progress);
                transitionView.setScaleY(1 + (scaleY - 1) * progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        animator.start();
    }
}
