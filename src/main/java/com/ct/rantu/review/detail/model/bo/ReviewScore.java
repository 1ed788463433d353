/*
 * Represents one dimension score of a review and converts it from several sources: the detail and
 * list responses, a game summary response, dimension-info lists, and Realm rows. Scores are held
 * as strings; toDimenData parses them to int for ScoreDimenData, and toDimenDataList applies that
 * parse to a whole list. Parcel writes and reads keep the same field order.
 */
package com.ct.rantu.review.detail.model.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse;
import com.ct.rantu.review.data.api.model.noah_review.score.GetDimensionInfoResponse;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.pojo.DimensionScore;
import com.ct.rantu.review.game.model.pojo.ScoreDimenData;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ReviewScore implements Parcelable {
    // dimension id
    public long dimensionId;
    // game id
    public int gameId;
    // review id
    public String reviewId;
    // dimension name
    public String name;
    // score string
    public String score;

    /******************************************************
     * 转换逻辑
     ******************************************************/

    public static ReviewScore scoreFromDetail(GetDetailWithAdditionResponse.ResponseDataDimensionscores scores,
                                              int gameId, String reviewId) {
        // Returns null for a null item; Review stores that null in its list.
        if (null == scores) {
            return null;
        }

        final ReviewScore score = new ReviewScore();
        score.dimensionId = scores.dimensionId;
        score.gameId = gameId;
        score.reviewId = reviewId;
        score.name = scores.name;
        score.score = scores.score;

        return score;
    }

    public static ReviewScore scoreFromSummary(GetGameAndReviewSummaryResponse.ResponseDataReviewsummaryDimensionscores dimensionscores,
                                               int gameId) {
        // reviewId is left null because summary scores belong to the game rather than to a single
        // review.
        if (null == dimensionscores) {
            return null;
        }

        final ReviewScore score = new ReviewScore();
        score.dimensionId = dimensionscores.dimensionId;
        score.gameId = gameId;
        score.name = dimensionscores.name;
        score.score = dimensionscores.score;

        return score;
    }

    public static ReviewScore scoreFromList(GetListResponse.ResponseDataReviewlistDimensionscores scores,
                                            int gameId, String reviewId) {
        // Same copy as scoreFromDetail, for list entry types.
        if (null == scores) {
            return null;
        }

        final ReviewScore score = new ReviewScore();
        score.dimensionId = scores.dimensionId;
        score.gameId = gameId;
        score.reviewId = reviewId;
        score.name = scores.name;
        score.score = scores.score;

        return score;
    }

    public static ReviewScore scoreFromOwner(GetListResponse.ResponseDataOwnerreviewDimensionscores scores,
                                             int gameId, String reviewId) {
        // Same copy as scoreFromDetail, for owner review types.
        if (null == scores) {
            return null;
        }

        final ReviewScore score = new ReviewScore();
        score.dimensionId = scores.dimensionId;
        score.gameId = gameId;
        score.reviewId = reviewId;
        score.name = scores.name;
        score.score = scores.score;

        return score;
    }

    public static List<ReviewScore> scoresFromDimensionInfo(List<GetDimensionInfoResponse.ResponseDataList> list,
                                                            int gameId) {
        // The list and its items must be non-null, since size() and the field reads are not
        // guarded. score and reviewId stay null, so each entry carries only the dimension id, name
        // and game.
        final int count = list.size();
        final List<ReviewScore> scores = new ArrayList<>(count);
        GetDimensionInfoResponse.ResponseDataList data;
        ReviewScore score;
        for (int i = 0; i < count; i++) {
            data = list.get(i);
            score = new ReviewScore();
            score.dimensionId = data.dimensionId;
            score.gameId = gameId;
            score.name = data.name;
            scores.add(score);
        }
        return scores;
    }

    public static List<ReviewScore> scoresFromRealm(RealmList<DimensionScore> list,String reviewId) {
        // gameId comes from each row while reviewId comes from the caller; the numeric score is
        // turned into a string with String.valueOf.
        final List<ReviewScore> scores = new ArrayList<>(list.size());
        ReviewScore score;
        for (DimensionScore dimensionScore : list) {
            score = new ReviewScore();
            score.dimensionId = dimensionScore.getDimensionId();
            score.gameId = dimensionScore.getGameId();
            score.reviewId = reviewId;
            score.name = dimensionScore.getName();
            score.score = String.valueOf(dimensionScore.getScore());
            scores.add(score);
        }
        return scores;
    }

    @Nullable
    public static List<ScoreDimenData> toDimenDataList(List<ReviewScore> reviewIdScoreList) {
        // A null list throws here; an empty list returns null rather than an empty list, which is
        // why the method is marked Nullable.
        final int count = reviewIdScoreList.size();
        List<ScoreDimenData> dimenDatas = null;
        if (count == 0) {
            return dimenDatas;
        }

        dimenDatas = new ArrayList<>(count);
        ScoreDimenData dimenData;
        ReviewScore reviewScore;
        for (int i = 0; i < count; i++) {
            reviewScore = reviewIdScoreList.get(i);
            // A null element would throw here, since nothing skips it.
            dimenData = reviewScore.toDimenData();
            dimenDatas.add(dimenData);
        }
        return dimenDatas;
    }

    public ScoreDimenData toDimenData() {
        final ScoreDimenData dimenData = new ScoreDimenData();
        dimenData.dimensionId = dimensionId;
        dimenData.dimensionName = name;
        try {
            // A non-integer or null score falls back to 0; for example "7" gives 7, while "8.5"
            // throws NumberFormatException and gives 0.
            dimenData.score = Integer.parseInt(score);
        } catch (Exception e) {
            dimenData.score = 0;
        }
        return dimenData;
    }

    /******************************************************
     * Parcelable
     ******************************************************/

    public ReviewScore() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor below: dimensionId, gameId, reviewId, name,
        // score.
        dest.writeLong(this.dimensionId);
        dest.writeInt(this.gameId);
        dest.writeString(this.reviewId);
        dest.writeString(this.name);
        dest.writeString(this.score);
    }

    protected ReviewScore(Parcel in) {
        this.dimensionId = in.readLong();
        this.gameId = in.readInt();
        this.reviewId = in.readString();
        this.name = in.readString();
        this.score = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it reads a ReviewScore from a parcel.
     */
    public static final Creator<ReviewScore> CREATOR = new ReviewScoreCreator();
}
