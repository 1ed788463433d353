/*
 * A toolbar for the publish page with publish, close and save-as-draft buttons. The toolbar itself
 * is the click listener for all three, so the handling inherited from BaseToolBar decides which
 * action runs; the fragment supplies the actions through setActionListener. The fragment reflects
 * publish readiness only through the button's text colour.
 */
package com.ct.rantu.review.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.toolbar.BaseToolBar;

public class PublishToolBar extends BaseToolBar {

    private TextView publishButton;
    private TextView closeButton;
    private TextView draftButton;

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

    public int getLayoutId() {
        return R.layout.publish_tool_bar;
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // initView must run before the setters below, because they use publishButton.
        publishButton = (TextView) findViewById(R.id.publish_button);
        publishButton.setOnClickListener(this);
        closeButton = (TextView) findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);
        draftButton = (TextView) findViewById(R.id.saveAsDraft_button);
        draftButton.setOnClickListener(this);
    }

    public void setPublishEnable(boolean enable){
        publishButton.setEnabled(enable);
    }

    /**
     * true gives the light score colour and false gives the normal top-bar button colour; the
     * button stays clickable either way.
     */
    public void setPublishTextColor(boolean isEnable){
        if(isEnable) {
            publishButton.setTextColor(getResources().getColor(R.color.score_text_light_color));
        }else {
            publishButton.setTextColor(getResources().getColor(R.color.top_bar_btn));
        }
    }
}
