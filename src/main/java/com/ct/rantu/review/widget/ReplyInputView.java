/*
 * Contract for a reply input window: callers read and set its text, hint and post button, show or
 * dismiss it, and report submit results, while a ReplyWindowListener receives the content on
 * submit or cancel.
 */
package com.ct.rantu.review.widget;

public interface ReplyInputView {

    void showReplyResult(boolean success);

    void clearContent();

    void dismissWindow();

    void show();

    void setSubmitState(boolean success, String errorMsg);

    void setPostBtnEnable(boolean enable);

    String getContent();

    void setContent(String s);

    void setHint(String hintStr);

    void setDefaultOnReplyWindowListener(ReplyWindowListener listener);

    void setOnReplyWindowListener(ReplyWindowListener listener);

    void showMessage(String msg);

    interface ReplyWindowListener {
        void onSubmit(String content);

        void onCancel(String content);
    }
}
