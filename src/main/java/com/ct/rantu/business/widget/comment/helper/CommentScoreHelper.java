/*
 * Both entry points read likes, dislikes and attitude from their own type, run the same pure apply
 * on them and write the three results back. Any option or attitude outside the documented values
 * leaves everything unchanged.
 */
package com.ct.rantu.business.widget.comment.helper;

import com.ct.rantu.review.data.pojo.CommentAttitude;
import com.ct.rantu.review.data.pojo.CommentLikeRm;

/**
 * Applies a user's vote to stored like counts. The option is 1 like, 2 dislike, 3 take back a
 * like, 4 take back a dislike; the attitude kept is 1 liked, 2 disliked or 0 none.
 */
public final class CommentScoreHelper {

    private CommentScoreHelper() {
    }

    public static void applyScore(CommentAttitude attitude, int option) {
        // The result array is ordered likes, unlikes, attitude.
        int[] counts = apply(attitude.getLikeCount(), attitude.getUnlikeCount(), attitude.getUserAttitude(), option);
        attitude.setLikeCount(counts[0]);
        attitude.setUnLikeCount(counts[1]);
        attitude.setUserAttitude(counts[2]);
    }

    public static void applyAttitude(CommentLikeRm like, int option) {
        int[] counts = apply(like.getLikeCount(), like.getUnlikeCount(), like.getUserAttitude(), option);
        like.setLikeCount(counts[0]);
        like.setUnLikeCount(counts[1]);
        like.setUserAttitude(counts[2]);
    }

    /**
     * Traces: with current 1 and option 2, likes drop by 1, unlikes rise by 1 and attitude becomes
     * 2. Option 1 while already liked takes one like off and adds it back, so the count is
     * unchanged. Option 3 is applied only when current is 1, and option 4 only when current is 2;
     * otherwise nothing changes.
     */
    private static int[] apply(int likes, int unlikes, int current, int option) {
        int attitude = current;
        if (option == 1 || option == 2) {
            if (current == 1) {
                likes--;
            } else if (current == 2) {
                unlikes--;
            }
            if (option == 1) {
                likes++;
            } else {
                unlikes++;
            }
            attitude = option;
        } else if (option == 3 && current == 1) {
            likes--;
            attitude = 0;
        } else if (option == 4 && current == 2) {
            unlikes--;
            attitude = 0;
        }
        return new int[]{likes, unlikes, attitude};
    }
}
