/*
 * Contract for the view of one review: it renders the review and its author info, plays the rating
 * animation, offers share and game-detail entrances, and shows tips for report, delete and share.
 * Two listener interfaces carry user actions back, one for the useful, useless and more buttons,
 * the other for menu, profile, editing, reporting, sharing and opening game detail.
 */
package com.ct.rantu.review.widget;

import android.support.annotation.NonNull;

import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

public interface IReviewView {
    public void update(Review review);

    public void openUserHome(long userId);

    public void showReportTips(boolean success);

    public void showDeleteTips(boolean success);

    public void setReplyViewListener(OnReviewViewListener listener);

    public void setReplyWindow(IReplyWindow replyWindow);

    IReplyWindow getReplyWindow();

    /**
     * 播放打分动画
     */
    void playRattingAnimation();

    void updateUserInfo(@NonNull UserDetail userDetail);

    void setData(Review data);

    void shareReview(Review data);

    void showKolReviewIntro(String introText);

    void showGameDetailEntrance(Review data);

    void showShareTips(boolean show);

    public interface OnReviewLikeListener {
        void onUsefulBtnClicked(Review review);

        void onUselessBtnClicked(Review review);

        void onMoreClicked(Review review);
    }

    public interface OnReviewViewListener {
        void onMenuItemClicked(Review reply, int position);
        void onUserInfoPanelClicked(Review review);
        void onEnterGameDetail(int gameId, boolean isViaReviewDetail);
        void startEditorReview(Review review);
        void startReportReview(Review review);
        /**
         * Two share paths are offered: a plain share and a share card.
         */
        void startShareReview(Review review);
        void startShareReviewCard(Review review);
    }

    /**
     * Unlike shareReview, this also receives a Game alongside the review.
     */
    void showReviewShareMenu(Review data, Game game);
}
