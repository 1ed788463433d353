/*
 * Wraps a ReviewLikeBottomBar that fills this frame and exposes the calls the detail page needs:
 * download text, attitude data, the like listener, locking of like and dislike, and the review
 * button text. Clicks pass through a wrapper that updates the bar's own state first. release drops
 * that wrapper.
 */
package com.ct.rantu.review.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ct.rantu.business.download.model.pojo.GamePkg;
import com.ct.rantu.review.game.model.pojo.AttitudeData;

/**
 * Bottom bar of the game detail page: the like bar (like, dislike, review button) and the game's
 * download button.
 */
public class GameDetailBottomView extends FrameLayout {
    /**
     * Made in the constructor, so it is never null after construction.
     */
    ReviewLikeBottomBar likeBar;

    public GameDetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        likeBar = new ReviewLikeBottomBar(context);
        addView(likeBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGamePkg(GamePkg gamePkg) {
        // gamePkg must not be null. Its name becomes the download text before the button is shown.
        likeBar.getDownloadGameText().setText(gamePkg.gameName);
        likeBar.showDownloadButton();
    }

    public void setGameAttitudeData(AttitudeData attitudeData) {
        likeBar.setGameAttitudeData(attitudeData);
    }

    /**
     * A like or dislike click turns the bar's choice over before the listener is told.
     */
    public void setLikeClickListener(final ReviewLikeBottomBar.LikeClickListener listener) {
        // listener must be non-null, because the wrapper calls it without a check. Each call
        // replaces the wrapper set before.
        likeBar.setLikeClickListener(new ReviewLikeBottomBar.LikeClickListener() {
            public void onReviewClick() {
                listener.onReviewClick();
            }

            public void onLikeClick(boolean doLike) {
                // The toggle comes before the outer listener runs, so that listener sees the bar
                // already showing the new choice.
                likeBar.toggleLike();
                listener.onLikeClick(doLike);
            }

            public void onDislikeClick(boolean doDislike) {
                likeBar.toggleDislike();
                listener.onDislikeClick(doDislike);
            }
        });
    }

    /**
     * Lets like and dislike be pressed again.
     */
    public void showLikeBar() {
        // Only clickability changes here; visibility is not touched.
        likeBar.likeLayout.setClickable(true);
        likeBar.dislikeLayout.setClickable(true);
    }

    /**
     * Blocks like and dislike while a choice is being sent.
     */
    public void hideLikeBar() {
        // Taps on like and dislike are ignored until showLikeBar is called.
        likeBar.likeLayout.setClickable(false);
        likeBar.dislikeLayout.setClickable(false);
    }

    /**
     * The review button's text, a string resource.
     */
    public void setReviewButtonText(int stringRes) {
        likeBar.setReviewButtonText(stringRes);
    }

    public void release() {
        // After this the page's listener is no longer called from the bar.
        likeBar.setLikeClickListener(null);
    }
}
