/*
 * Builds the like and dislike state of a game from two sources: the comment-like record stored in
 * a review summary, and a list of attitude response entries. Both factories copy the counts and
 * the user's option, then derive the two booleans from that option. Because of this, liked and
 * disliked are never both true.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesResponse;
import com.ct.rantu.review.data.pojo.CommentLikeRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏/评论/点赞模型
 * <p>
 * userOption：1 为赞，2 为踩
 */

public class AttitudeData {

    public int gameId;
    public int userOption;

    public int likeCount;
    public int unlikeCount;

    public boolean liked = false;
    public boolean disliked = false;

    /**
     * When the summary has no comment-like record, this returns an object with all defaults:
     * gameId and counts 0, and both flags false. The summary itself must not be null, because its
     * field is read directly.
     */
    public static AttitudeData fromReviewDetail(GameReviewSummary gameReviewSummary) {

        AttitudeData attitudeData = new AttitudeData();

        CommentLikeRm commentLike = gameReviewSummary.commentLike;
        if (commentLike != null) {

            attitudeData.gameId = commentLike.getTargetId();
            attitudeData.unlikeCount = commentLike.getUnlikeCount2();
            attitudeData.likeCount = commentLike.getLikeCount2();
            attitudeData.userOption = commentLike.getUserAttitude2();
            // Option 1 sets liked and option 2 sets disliked. Any other value, such as 0, leaves
            // both flags false.
            attitudeData.liked = commentLike.getUserAttitude2() == 1;
            attitudeData.disliked = commentLike.getUserAttitude2() == 2;
        }

        return attitudeData;
    }

    /**
     * Maps each entry, in order, to one AttitudeData, so the output has the input's size and
     * order. An empty list gives an empty list, and a null list throws on size().
     */
    public static List<AttitudeData> fromResponseList(List<GetAttitudesResponse.ResponseDataList> responseDataLists) {

        final int size = responseDataLists.size();

        List<AttitudeData> dataList = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {

            GetAttitudesResponse.ResponseDataList responseData = responseDataLists.get(i);

            AttitudeData data = new AttitudeData();
            data.gameId = responseData.gameId;
            data.userOption = responseData.userOption;
            data.likeCount = responseData.likeCount;
            data.unlikeCount = responseData.unlikeCount;
            data.liked = responseData.userOption == 1;
            data.disliked = responseData.userOption == 2;


            dataList.add(data);

        }
        return dataList;
    }
}
