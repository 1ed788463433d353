/*
 * Contract for a view showing one review: callers bind the game, the author's details and the
 * review, ask for menus, messages and action results, and attach a ReplyInputView and a menu
 * listener.
 */
package com.ct.rantu.review.widget;

import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.detail.model.bo.Review;

public interface ReviewItemView {

    void bindGame(Game game);

    /**
     * Callers must not pass null.
     */
    void bindUserDetail(@android.support.annotation.NonNull UserDetail userDetail);

    void bindReview(Review review);

    void showReportResult(boolean success);

    void showEmpty();

    void showMenu(Review review);

    void bindReviewContent(Review review);

    void showDeleteResult(boolean success);

    void replayScoreAnimation();

    void showMessage(String msg);

    ReplyInputView getReplyInputView();

    void setMenuListener(ReviewMenuListener listener);

    void setReplyInputView(ReplyInputView replyWindow);

    void onUserClick(long uid);

    interface ReviewActionListener {
        void onRefresh();

        void onReviewClick(Review review);

        void onReviewLongClick(Review review);
    }

    /**
     * Action codes for the int action parameters below; ReportDialogCallback's literal ids 1 and 2
     * equal the first two.
     */
    interface ReviewMenuListener {
        int ACTION_DELETE = 1;
        int ACTION_REPORT = 2;
        int ACTION_THIRD = 3;
        int ACTION_FOURTH = 4;

        void onMenuOpen(Review review);

        void onMenuAction(int action);

        void onMenuItemClick(Review review, int action);
    }
}
