/*
 * Drives the like/dislike emoji animation from one animated float that the code expects to run
 * from 0 to about 3.32. Each range of that value moves different views relative to offsets and
 * positions kept in the helper, and the whole value is also mapped to the emoji progress. All work
 * is skipped while there is no attitude data.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;

class LikeAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ReviewLikeBottomBar.EmojiAnimHelper helper;
    final ReviewLikeBottomBar owner;

    LikeAnimUpdateListener(ReviewLikeBottomBar.EmojiAnimHelper emojiAnimHelper, ReviewLikeBottomBar reviewLikeBottomBar) {
        helper = emojiAnimHelper;
        owner = reviewLikeBottomBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (helper.owner.attitudeData == null) {
            return;
        }
        float animatedFraction = (float) animation.getAnimatedValue();
        // Normalizes the value to the emoji's 0..1 progress; e.g. value 1.66 gives progress 0.5.
        float progress = animatedFraction / 3.32f;
        // Range 0.44..1: the icons shift by floatStartX and the counts by floatEndX, eased; value
        // 0.72 feeds (0.72-0.44)/0.56 = 0.5 to the decelerate interpolator. Values below 0.44 and
        // in (1, 2] move no views.
        if (animatedFraction >= 0.44 && animatedFraction <= 1f) {
            // 图标与计数的位移
            float factor = helper.decelerateInterpolator.getInterpolation((animatedFraction - 0.44f) / 0.56f);

            helper.owner.likeIcon.setY(helper.savedDownloadY + helper.floatStartX * factor);
            helper.owner.dislikeIcon.setY(helper.savedDownloadY + helper.floatStartX * factor);
            helper.owner.likeCount.setY(helper.floatDistance + helper.floatEndX * factor);
            helper.owner.dislikeCount.setY(helper.floatDistance + helper.floatEndX * factor);
        } else if (animatedFraction > 2f && animatedFraction <= 3f) {
            // 按钮水平方向的往返位移
            float relativeFraction = animatedFraction - 2f;
            // Bounds 0.36, 0.64 and 0.84 split this range into four legs. Each leg rescales its
            // part to 0..1 and starts at the offset where the previous leg ended (floatEndY, then
            // floatStartY, then fadeEndY), so the button moves without jumps.
            if (relativeFraction < 0.36f) {
                float factor = helper.accelerateInterpolator.getInterpolation(relativeFraction / 0.36f);

                helper.owner.reviewButton.setX(helper.savedReviewX + helper.floatEndY * factor);
            } else if (relativeFraction >= 0.36f && relativeFraction < 0.64f) {
                float factor = helper.decelerateInterpolator.getInterpolation((relativeFraction - 0.36f) / 0.28f);

                helper.owner.reviewButton.setX(helper.savedReviewX + helper.floatEndY + (helper.floatStartY - helper.floatEndY) * factor);
            } else if (relativeFraction >= 0.64f && relativeFraction < 0.84f) {
                float factor = helper.accelerateInterpolator.getInterpolation((relativeFraction - 0.64f) / 0.2f);

                helper.owner.reviewButton.setX(helper.savedReviewX + helper.floatStartY + (helper.fadeEndY - helper.floatStartY) * factor);
            } else {
                float factor = (relativeFraction - 0.84f) / 0.16f;
                factor = helper.decelerateInterpolator.getInterpolation(factor);

                // The last leg brings the button back exactly to savedReviewX when the factor
                // reaches 1; relativeFraction 0.92 feeds 0.5 to the interpolator.
                helper.owner.reviewButton.setX(helper.savedReviewX + (1 - factor) * helper.fadeEndY);
            }
        } else if (animatedFraction > 3f) {
            // 图标与计数复位
            float factor = helper.accelerateInterpolator.getInterpolation((animatedFraction - 3f) / 0.31999993f);

            helper.owner.likeIcon.setY(helper.savedDownloadY + helper.floatStartX - helper.floatStartX * factor);
            helper.owner.dislikeIcon.setY(helper.savedDownloadY + helper.floatStartX - helper.floatStartX * factor);
            helper.owner.likeCount.setY(helper.floatDistance + helper.floatEndX - helper.floatEndX * factor);
            helper.owner.dislikeCount.setY(helper.floatDistance + helper.floatEndX - helper.floatEndX * factor);
        }
        // Only the chosen side's emoji and the opposite side's default emoji follow the progress;
        // the other two are left unchanged.
        if (helper.isLikeMode) {
            helper.owner.likeEmoji.setProgress(progress);
            helper.owner.dislikeEmojiDefault.setProgress(progress);
        } else {
            helper.owner.dislikeEmoji.setProgress(progress);
            helper.owner.likeEmojiDefault.setProgress(progress);
        }
    }
}
