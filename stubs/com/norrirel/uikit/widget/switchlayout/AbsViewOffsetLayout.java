// Stand-in for the maker's UI kit (com.norrirel.uikit): the base of the layouts whose content is
// dragged down and switched between two states.
package com.norrirel.uikit.widget.switchlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Its content view (the first child unless a subclass names another) follows a vertical drag when
 * the layout intercepts touches and the content cannot scroll further up. Released beyond a
 * quarter of the height, the layout switches between state 1 (closed) and 2 (opened); otherwise the
 * content goes back. Listeners hear of the offset and the state.
 */
public abstract class AbsViewOffsetLayout extends FrameLayout {
    public static final int STATE_CLOSED = 1;
    public static final int STATE_OPENED = 2;

    /** Told of drags and of the state selected. */
    public interface OnPageStateListener {
        void onPageScrolled(int offset, boolean byUser);

        void onPageSelected(int state);
    }

    /** Told when a state change starts and when it is done. */
    public interface OnOffsetStateListener {
        void onStateChanging(int state);

        void onStateChanged(int state, boolean byUser);
    }

    public long animationDuration = 300;
    protected SwitchLayoutHandler ptrHandler;
    protected OnPageStateListener pageStateListener;
    protected OnOffsetStateListener offsetStateListener;
    protected final ScrollHelper scrollHelper;
    private final int touchSlop;
    private int state = STATE_CLOSED;
    private int offset;
    private boolean interceptTouch = true;
    private boolean dragging;
    private float downY;
    private float lastY;
    private ValueAnimator offsetAnimator;

    public AbsViewOffsetLayout(Context context) {
        this(context, null);
    }

    public AbsViewOffsetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsViewOffsetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scrollHelper = createScrollHelper();
    }

    protected abstract ScrollHelper createScrollHelper();

    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public int getState() {
        return state;
    }

    public int getOffset() {
        return offset;
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    public void setPtrHandler(SwitchLayoutHandler handler) {
        this.ptrHandler = handler;
    }

    public void setSwitchListener(OnPageStateListener listener) {
        this.pageStateListener = listener;
    }

    public void setSwitchListener(OnOffsetStateListener listener) {
        this.offsetStateListener = listener;
    }

    /** Moves the content by dy pixels; it never goes above its resting place. */
    public void scrollByOffset(int dy) {
        setOffset(Math.max(0, offset + dy), true);
    }

    protected void setOffset(int newOffset, boolean byUser) {
        offset = newOffset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (pageStateListener != null) {
            pageStateListener.onPageScrolled(offset, byUser);
        }
    }

    /** Animates the content back to its resting place. */
    protected void animateOffsetTo(int target) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        offsetAnimator = ValueAnimator.ofInt(offset, target).setDuration(animationDuration);
        offsetAnimator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue(), false));
        offsetAnimator.start();
    }

    /** Called when a drag ends with the content deltaY pixels down. */
    public void onDragReleased(int deltaY) {
        if (deltaY > getHeight() / 4) {
            if (ptrHandler != null) {
                ptrHandler.onSwitchStart();
            }
            switchContent(true);
        } else {
            animateOffsetTo(0);
        }
    }

    /** Switches to the other state, as the user asked. */
    public void switchContent() {
        switchContent(true);
    }

    public void smoothSwitchToOpenedDefault() {
        if (state != STATE_OPENED) {
            switchContent(false);
        }
    }

    public void smoothSwitchToClosedDefault() {
        if (state != STATE_CLOSED) {
            switchContent(false);
        }
    }

    protected void switchContent(boolean byUser) {
        state = state == STATE_OPENED ? STATE_CLOSED : STATE_OPENED;
        if (offsetStateListener != null) {
            offsetStateListener.onStateChanging(state);
        }
        animateOffsetTo(0);
        if (pageStateListener != null) {
            pageStateListener.onPageSelected(state);
        }
        if (ptrHandler != null) {
            ptrHandler.onSwitchStateChanged(new SwitchIndicator(state, offset));
            ptrHandler.onSwitchLayoutChanged(this);
        }
        if (offsetStateListener != null) {
            offsetStateListener.onStateChanged(state, byUser);
        }
    }

    private boolean canTakeDrag() {
        View content = getContentView();
        if (ptrHandler != null) {
            return ptrHandler.canScrollUp(this, content);
        }
        return scrollHelper == null || !scrollHelper.canScrollUp(content);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!interceptTouch) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && (offset > 0 || (dy > 0 && canTakeDrag()))) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                scrollByOffset((int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                onDragReleased(offset);
                break;
            default:
                break;
        }
        return true;
    }
}
