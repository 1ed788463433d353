/*
 * Contract for a review detail screen. It takes a review id, shows and updates replies, and holds
 * a ReplyInputView attached from outside. It reports report and delete results, and sends reply
 * taps and reply menu actions out through ReplyActionListener.
 */
package com.ct.rantu.review.widget;

import com.ct.rantu.review.detail.model.bo.Reply;

public interface ReviewDetailView {
    void setReviewId(long id);

    void showReply(Reply reply);

    void setReplyActionListener(ReplyActionListener listener);

    void attachReplyWindow(ReplyInputView window);

    ReplyInputView getReplyWindow();


    void updateReply(Reply reply);

    void showReportResult(boolean success);

    void showDeleteResult(boolean success);

    public interface ReplyActionListener {
        void onReplyAction(Reply reply);

        void onReplyMenuAction(Reply reply, int actionId);
    }
}
