/*
 * Extends the reply row with a developer tag view, looked up in initView and shown or hidden from
 * the reply's visible flag each time showReply runs.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.review.detail.model.bo.Reply;

/**
 * 开发商回复的头部
 */
public class DeveloperReplyItemViewHolder extends ReplyItemViewHolder {

    /**
     * 开发者回复的标签
     */
    private View developerTag;

    public DeveloperReplyItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        developerTag = findView(R.id.developer_reply_tag);
    }

    @Override
    public void showReply(Reply data) {
        super.showReply(data);
        // Skips the tag step when the lookup in initView left the field null.
        if (developerTag != null) {
            // GONE rather than INVISIBLE, so a hidden tag takes no layout space.
            developerTag.setVisibility(data.visible ? View.VISIBLE : View.GONE);
        }
    }
}
