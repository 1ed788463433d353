/*
 * Every constructor calls init, which calls the abstract getLayoutId and the overridable initView
 * from inside the superclass constructor. That runs before a subclass's field initializers and
 * constructor body, so neither method may rely on subclass fields. Taps reach onClick only from
 * views that initView registers with this toolbar as their listener.
 */
package com.ct.rantu.business.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A toolbar made from the layout its subclass names: {@link #init(Context)} inflates it, then
 * {@link #initView(Context)} looks up the buttons, which send their taps here to be handed to the
 * action listener.
 */
public abstract class BaseToolBar extends FrameLayout implements View.OnClickListener {
    private ToolbarActionListener actionListener;

    public BaseToolBar(Context context) {
        super(context);
        init(context);
    }

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        // attachToRoot is true, so the inflated views become direct children of this toolbar.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView(context);
    }

    public void initView(Context context) {
    }

    public void setActionListener(ToolbarActionListener listener) {
        actionListener = listener;
    }

    @Override
    public void onClick(View view) {
        // A ToolBarActionAdapter receives every tap through its own onClick. Any other listener
        // gets onTitleClick whichever button was tapped, and with no listener the tap is ignored.
        if (actionListener instanceof ToolBarActionAdapter) {
            ((ToolBarActionAdapter) actionListener).onClick(view);
        } else if (actionListener != null) {
            actionListener.onTitleClick(view);
        }
    }
}
