/*
 * Post-button handler installed by ReplyWindow.setDefaultOnReplyWindowListener. It trims the typed
 * text and shows a message if nothing remains; otherwise it submits the trimmed text, and only to
 * the default listener.
 */
package com.ct.rantu.review.widget;

import android.view.View;

import com.vellatia.commonlibrary.util.StringUtil;

class ReplySubmitListener implements View.OnClickListener {
    final ReplyWindow window;

    ReplySubmitListener(ReplyWindow window) {
        this.window = window;
    }

    public void onClick(View view) {
        String content = StringUtil.trim(this.window.getContent());
        if (content.isEmpty()) {
            this.window.showMessage("请输入回复内容");
        } else {
            if (this.window.defaultListener != null) {
                this.window.defaultListener.onSubmit(content);
            }

        }
    }
}
