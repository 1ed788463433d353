/*
 * Builds a reply input bar: an EditText between cancel and post buttons, plus a snapshot view set
 * from outside whose hint and text are reset together with the input's. onFinishInflate finds the
 * child views and wires cancel and the text field; setSnapShot must run before setHint or
 * dismissWindow, because both write to the snapshot text view that setSnapShot looks up. The
 * handler that runs on post depends on the last listener setter called:
 * setDefaultOnReplyWindowListener installs ReplySubmitListener, and setOnReplyWindowListener
 * installs ReplyWindowClickListener. Touch dispatch is intercepted so that a down or up outside
 * the input container either closes the window or hides the keyboard.
 */
package com.ct.rantu.review.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norrirel.uikit.util.UiUtil;
import com.norrirel.uikit.widget.compat.CustomInsetsLinearLayout;
import com.norrirel.uikit.widget.toast.AppToast;
import com.ct.rantu.R;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.keyboard.SoftKeyboardWatcher;

public class ReplyWindow extends CustomInsetsLinearLayout implements ReplyInputView {

    ViewGroup replyContainer;

    View extraView;
    View snapshotView;
    View snapshotMaskView;

    EditText replyEditText;

    TextView postButton;
    TextView cancelButton;

    TextView snapshotTextView;

    /**
     * Hint captured from the EditText in setEtReply; dismissWindow restores it on both the edit
     * text and the snapshot.
     */
    CharSequence defaultHint;
    /**
     * Fallback submit target. ReplySubmitListener submits only to this one, and
     * ReplyWindowClickListener uses it when replyListener is null.
     */
    ReplyWindowListener defaultListener;
    /**
     * Per-reply listener. It is cleared by dismissWindow and receives the current text through
     * onCancel in clearContent.
     */
    ReplyWindowListener replyListener;
    private static final int TOAST_LENGTH_LONG = 1;
    ViewGroup rootContainer;

    public ReplyWindow(Context context) {
        super(context);
    }

    public ReplyWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ReplyWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        extraView = this.findView(R.id.review_extra_view);
        replyContainer = this.findView(R.id.review_et_reply_container);
        replyEditText = this.findView(R.id.review_et_reply);

        postButton = this.findView(R.id.review_btn_post);
        cancelButton = this.findView(R.id.review_btn_cancel);

        // The cancel button is optional in the layout; without this check, inflating a layout that
        // lacks it would throw here.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new ReplyWindowCloseListener(this));
        }

        // Must run after replyEditText is looked up above, since it reads that field's hint. A
        // layout without that id leaves the length limit, watcher and default hint unset.
        setEtReply(replyEditText);
    }

    /**
     * Each call records the container and creates a new watcher and listener on the root view, so
     * calling it again adds another registration.
     */
    public void attachTo(ViewGroup container) {
        this.rootContainer = container;
        // watch the soft keyboard of the whole window
        new SoftKeyboardWatcher(getRootView())
                .addListener(new ReplyWindowKeyboardListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Starts true so that events handled here without dispatching are reported as consumed.
        boolean dispatch = true;
        // a down or up outside the input area dismisses the window or hides the keyboard;
        // touches inside the input area between the buttons are consumed here
        if ((ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP)
                && isTouchOutside(replyContainer, ev)) {
            // The choice depends on the text. Empty text closes the window; non-empty text is
            // kept, and clearContent hides the keyboard and reports the text to onCancel.
            // dismissWindow itself also ends in clearContent.
            if (TextUtils.isEmpty(getContent()))
                dismissWindow();
            else
                clearContent();
        } else if (!isTouchInReplyArea(ev)) {
            // Reached by any event that is not an outside down or up and lies outside the reply
            // area, for example a move or a tap on a button; children then receive it normally.
            dispatch = super.dispatchTouchEvent(ev);
        }
        return dispatch;
    }

    // Whether the event lies inside the input container, between the cancel and post buttons.
    private boolean isTouchInReplyArea(MotionEvent ev) {
        boolean touchIn = false;
        View view = replyContainer;
        if (view != null) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int viewLeft = location[0];
            int viewTop = location[1];
            int viewBottom = viewTop + view.getHeight();
            int viewRight = viewLeft + view.getWidth();

            // Both buttons' widths are cut from the container's ends. For a container at x 0 that
            // is 1080 px wide, with 150 px buttons, x must lie strictly between 150 and 930, and y
            // strictly inside the container's height.
            if (ev.getRawX() > viewLeft + this.cancelButton.getWidth()
                    && ev.getRawX() < viewRight - postButton.getWidth()
                    && ev.getRawY() > viewTop
                    && ev.getRawY() < viewBottom) {
                touchIn = true;
            }
        }
        return touchIn;
    }

    // Whether the event lies outside the bounds of the given view.
    private boolean isTouchOutside(View view, MotionEvent ev) {
        // A null view counts as inside, so nothing is dismissed before the container exists.
        // Points exactly on an edge count as outside because every comparison is strict.
        boolean touchOutside = false;
        if (view != null) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int viewLeft = location[0];
            int viewTop = location[1];
            int viewBottom = viewTop + view.getHeight();
            int viewRight = viewLeft + view.getWidth();

            if (!(ev.getRawX() > viewLeft
                    && ev.getRawX() < viewRight
                    && ev.getRawY() > viewTop
                    && ev.getRawY() < viewBottom)) {
                touchOutside = true;
            }
        }
        return touchOutside;
    }

    /**
     * Unchecked cast: the caller's assignment target decides V, so a mismatched id and type fails
     * with ClassCastException at the call site, not here.
     */
    public <V extends View> V findView(int viewId) {
        return (V) findViewById(viewId);
    }

    public void setEtReply(EditText editText) {
        this.replyEditText = editText;
        if (replyEditText != null) {
            // Caps input at 3000 characters; setFilters replaces any filters set on the field
            // before.
            replyEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3000)});

            replyEditText.addTextChangedListener(new ReplyTextWatcher(this));

            // This is the hint that dismissWindow later restores on both views.
            defaultHint = replyEditText.getHint();
        }
    }

    /**
     * Clicking the snapshot toggles the window. The snapshot's text view and mask are looked up
     * inside the passed view, not inside this layout.
     */
    public void setSnapShot(View snapShot) {
        this.snapshotView = snapShot;
        if (snapshotView != null) {
            snapshotView.setOnClickListener(new ReplyWindowToggleListener(this));

            snapshotTextView = (TextView) snapshotView.findViewById(R.id.review_et_reply_snapshot);

            setSnapshotMaskView(snapshotView.findViewById(R.id.review_mask_view));
        }
    }

    public void setSnapshotMaskView(View inputView) {
        this.snapshotMaskView = inputView;
        if (snapshotMaskView != null) {
            // The mask shows only for logged-out users. Login state is read once here, so a later
            // login is not reflected until this method runs again.
            snapshotMaskView.setVisibility(
                    ServiceLocator.getInstance().getUserNavigator().isLogin() ? View.GONE : View.VISIBLE);

            snapshotMaskView.setOnClickListener(new ReplyLoginClickListener(this));
        }
    }

    @Override
    public void dismissWindow() {
        // Resets both views to the saved hint and empty text. The per-reply listener is dropped
        // before clearContent runs, so onCancel is not sent to it on dismissal.
        replyEditText.setHint(defaultHint);
        replyEditText.setText("");

        snapshotTextView.setHint(defaultHint);
        snapshotTextView.setText("");

        // This also reinstalls ReplyWindowClickListener on the post button, which falls back to
        // defaultListener while replyListener is null.
        setOnReplyWindowListener(null);
        clearContent();
    }

    @Override
    public void setHint(String hint) {
        replyEditText.setHint(hint);
        snapshotTextView.setHint(hint);
    }

    @Override
    public void setContent(String content) {
        replyEditText.setText(content);
    }

    @Override
    public void showMessage(String errMsg) {
        AppToast.makeText(getContext(), errMsg, TOAST_LENGTH_LONG).show();
    }

    @Override
    public void setPostBtnEnable(boolean enable) {
        postButton.setEnabled(enable);
    }

    @Override
    public String getContent() {
        return replyEditText.getText().toString();
    }

    @Override
    public void showReplyResult(boolean success) {
        if (success) {
            AppToast.makeText(getContext(), "回复" + "成功",
                    TOAST_LENGTH_LONG).show();
        } else {
            AppToast.makeText(getContext(), "回复" + "失败",
                    TOAST_LENGTH_LONG).show();
        }
    }

    @Override
    public void setSubmitState(boolean success, String message) {
        // On success the given message is ignored and a fixed text is shown; on failure the
        // message itself is shown.
        if (success) {
            AppToast.makeText(getContext(), "回复" + "成功",
                    TOAST_LENGTH_LONG).show();
        } else {
            AppToast.makeText(getContext(), message,
                    TOAST_LENGTH_LONG).show();
        }
    }

    @Override
    public void clearContent() {
        // Reports the current, untrimmed text before focus is dropped and the keyboard is hidden
        // using the edit text's window token.
        if (replyListener != null) {
            replyListener.onCancel(getContent());
        }

        replyEditText.clearFocus();
        UiUtil.hideSoftInput(getContext(), replyEditText.getWindowToken());
    }


    @Override
    public void show() {
        // Post is enabled when there is at least one character, whitespace included. For example,
        // a single space enables it, but both submit listeners reject it after trimming.
        UiUtil.showSoftInput(getContext());
        replyEditText.requestFocus();

        postButton.setEnabled(getContent().length() >= 1);
    }

    // Animates the view between zero and the maximum height, or back.
    public void animateVisibility(final View view, final boolean appear, int duration) {
        // Height runs from 0 to 150 dp converted to pixels, or back. At density 2.0 that is 0 to
        // 300 px over duration milliseconds. Both listeners receive the view's own LayoutParams
        // instance.
        int maxHeight = UiUtil.dpToPx(getContext(), 150.0F);
        ValueAnimator animator = null;
        if (appear) {
            animator = ValueAnimator.ofInt(0, maxHeight);
        } else {
            animator = ValueAnimator.ofInt(maxHeight, 0);
        }
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        animator.addUpdateListener(new ReplyWindowAnimatorUpdateListener(this, layoutParams, maxHeight, view));
        animator.addListener(new ReplyWindowAnimatorListener(this, appear, view));
        animator.setDuration(duration);
        animator.start();
    }


    @Override
    public void setDefaultOnReplyWindowListener( ReplyWindowListener listener) {
        this.defaultListener = listener;

        // Replaces the post button's click handler. A later setOnReplyWindowListener call,
        // including the one inside dismissWindow, swaps in ReplyWindowClickListener.
        postButton.setOnClickListener(new ReplySubmitListener(this));
    }

    @Override
    public void setOnReplyWindowListener(ReplyWindowListener listener) {
        this.replyListener = listener;

        // ReplyWindowClickListener prefers this listener and falls back to the default one when
        // this is null.
        postButton.setOnClickListener(new ReplyWindowClickListener(this));
    }


}
