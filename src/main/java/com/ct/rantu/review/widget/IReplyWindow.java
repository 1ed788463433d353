/*
 * Contract for a reply input box: callers read and set its text, hint and post-button state,
 * toggle the keyboard, show tips, and register listeners for posting or saving drafts.
 */
package com.ct.rantu.review.widget;

public interface IReplyWindow {
    public String getContent();

    public void setPostBtnEnable(boolean b);

    public void setContent(String content);

    public void setHint(String hint);

    public void showKeyboard();

    public void hideKeyboard();

    public void reset();

    public void showReplyTips(String msg);

    /**
     * showReplyTips has three overloads, taking a message, a boolean, or both.
     */
    public void showReplyTips(boolean b);

    public void showReplyTips(boolean b, String msg);

    public void setOnReplyWindowListener(OnReplyWindowListener listener);

    public void setDefaultOnReplyWindowListener(OnReplyWindowListener listener);

    /**
     * Both callbacks receive the text as a String.
     */
    public static interface OnReplyWindowListener {
        void onPostBtnClicked(String content);
        void onSaveDraft(String content);
    }

}
