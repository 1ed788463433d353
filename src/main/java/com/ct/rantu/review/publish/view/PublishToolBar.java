/*
 * Top bar of the review publish page, built from publish_tool_bar, that binds its publish, cancel
 * and title views in init. Clicks on all three go to this toolbar's own click handler. setTitle
 * and setPublishEnable use views found in init, so they only work after init has run.
 */
package com.ct.rantu.review.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.toolbar.BaseToolBar;

/**
 * 点评发布页顶部导航栏
 */
public class PublishToolBar extends BaseToolBar {
    private TextView cancelButton;
    public TextView publishButton;
    private TextView titleView;

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public PublishToolBar(Context context) {
        super(context);
    }

    public PublishToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PublishToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The layout must hold the three ids looked up in init; otherwise findViewById returns null
     * there and setOnClickListener fails.
     */
    public final int getLayoutId() {
        return R.layout.publish_tool_bar;
    }

    @Override
    public final void init(Context context) {
        super.init(context);

        publishButton = (TextView) findViewById(R.id.publish_toolbar_button_id);
        publishButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.publish_toolbar_button_cancel);
        cancelButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.publish_toolbar_title_id);
        titleView.setOnClickListener(this);
    }

    public void setPublishEnable(boolean enable) {
        publishButton.setEnabled(enable);
    }
}
