/*
 * Post-button handler installed by ReplyWindow.setOnReplyWindowListener. After checking that the
 * trimmed text is not empty, it submits to the per-reply listener if one is set, otherwise to the
 * default listener. It passes the untrimmed text, so "  hi " is sent with its spaces, unlike
 * ReplySubmitListener.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.vellatia.commonlibrary.util.StringUtil;

class ReplyWindowClickListener implements View.OnClickListener {
    final ReplyWindow window;

    ReplyWindowClickListener(ReplyWindow window) {
        this.window = window;
    }

    public void onClick(View view) {
        String content = StringUtil.trim(this.window.getContent());
        if (content.isEmpty()) {
            this.window.showMessage("请输入回复内容");
        } else {
            if (this.window.replyListener != null) {
                this.window.replyListener.onSubmit(this.window.getContent());
            } else if (this.window.defaultListener != null) {
                this.window.defaultListener.onSubmit(this.window.getContent());
            }

        }
    }
}
