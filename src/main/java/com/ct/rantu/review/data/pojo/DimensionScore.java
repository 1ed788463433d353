/*
 * Stores one scored dimension of a review as a Realm object and converts lists of them to and from
 * the score types used elsewhere. fromDimenDataList builds instances from ScoreDimenData.
 * toScoreEntities and toReviewScores turn them into ReviewScoreEntity and ReviewScore objects and
 * stamp the same two ids on every element. getId fills the primary key lazily from reviewId and
 * dimensionId, and isValid depends on that step.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.game.model.pojo.ScoreDimenData;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.dw;

import java.util.ArrayList;
import java.util.List;

public class DimensionScore extends RealmObject implements RealmConvertible<DimensionScore>, Validatable, dw {


    public int reviewId;
    public long dimensionId;
    @io.realm.annotations.PrimaryKey
    public String key;

    @io.realm.annotations.Required
    public String name;
    public int score;

    /**
     * Produces one entity per input, in input order, passing each the two given ids, the dimension
     * id, the score as a decimal string and the name; an empty list gives an empty RealmList.
     */
    public static RealmList<ReviewScoreEntity> toScoreEntities(List<DimensionScore> dimensionScores, int reviewId, String reviewIdStr) {
        RealmList<ReviewScoreEntity> reviewScoreEntities = new RealmList();
        for (DimensionScore dimensionScore : dimensionScores) {
            ReviewScoreEntity entity = new ReviewScoreEntity();
            entity.a(reviewId);
            entity.b(reviewIdStr);
            entity.a(dimensionScore.g());
            entity.d(String.valueOf(dimensionScore.i()));
            entity.c(dimensionScore.h());
            reviewScoreEntities.add(entity);
        }
        return reviewScoreEntities;
    }

    public static List<ReviewScore> toReviewScores(List<DimensionScore> dimensionScores, int reviewId, String reviewIdStr) {
        List<ReviewScore> reviewScoreList = new ArrayList<>();
        for (DimensionScore dimensionScore : dimensionScores) {
            ReviewScore reviewScore = new ReviewScore();
            // The reviewId argument lands in gameId and reviewIdStr in reviewId; a score of 8
            // becomes the string "8".
            reviewScore.gameId = reviewId;
            reviewScore.reviewId = reviewIdStr;
            reviewScore.dimensionId = dimensionScore.g();
            reviewScore.score = String.valueOf(dimensionScore.i());
            reviewScore.name = dimensionScore.h();
            reviewScoreList.add(reviewScore);
        }
        return reviewScoreList;
    }

    /**
     * Each instance gets reviewId, dimension id, name and score; key stays null until getId fills
     * it.
     */
    public static RealmList<DimensionScore> fromDimenDataList(List<ScoreDimenData> dataList, int reviewId) {
        RealmList<DimensionScore> dimensionScoreList = new RealmList();
        for (ScoreDimenData data : dataList) {
            DimensionScore dimensionScore = new DimensionScore();
            dimensionScore.a(reviewId);
            dimensionScore.a(data.dimensionId);
            dimensionScore.b(data.dimensionName);
            dimensionScore.b(data.score);
            dimensionScoreList.add(dimensionScore);
        }
        return dimensionScoreList;
    }

    @Override
    public DimensionScore copy() {
        // Only dimensionId, name and score are carried over; with reviewId at 0 the copy's getId
        // returns null and isValid fails until setGameId supplies a positive id.
        DimensionScore dimensionScore = new DimensionScore();
        dimensionScore.a(this.g());
        dimensionScore.b(this.h());
        dimensionScore.b(this.i());
        return dimensionScore;
    }

    @Override
    public String getId() {
        // The key is built only when both ids are positive: reviewId 12 and dimension 3 give
        // "12_3". Otherwise the current key, possibly null, is returned.
        if (TextUtils.isEmpty(e()) && g() > 0 && f() > 0) {
            a(String.format("%s_%s", f(), g()));
        }
        return e();
    }

    @Override
    public boolean isValid() {
        // Also needs a non-empty name; a score of 0 passes while -1 fails.
        return !TextUtils.isEmpty(getId()) && g() > 0 && f() > 0 && i() >= 0 && !TextUtils.isEmpty(h());
    }

    @Override
    public void a(int reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public void a(long dimensionId) {
        this.dimensionId = dimensionId;
    }


    @Override
    public void a(String key) {
        this.key = key;
    }

    @Override
    public void b(int score) {
        this.score = score;
    }

    @Override
    public void b(String name) {
        this.name = name;
    }

    @Override
    public String e() {
        return key;
    }

    @Override
    public int f() {
        return reviewId;
    }

    @Override
    public long g() {
        return dimensionId;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public int i() {
        return score;
    }

    // The names callers use for the accessors above.
    public long getDimensionId() { return g(); }
    public String getName() { return h(); }
    public String getDimensionName() { return h(); }
    public int getScore() { return i(); }
    /**
     * getGameId and setGameId read and write the reviewId field.
     */
    public int getGameId() { return f(); }
    public void setGameId(int gameId) { a(gameId); }
    public static RealmList<DimensionScore> fromScoreDimens(List<ScoreDimenData> dataList, int reviewId) { return fromDimenDataList(dataList, reviewId); }
    public static List<ReviewScore> toDimensionScores(List<DimensionScore> dimensionScores, int reviewId, String reviewIdStr) { return toReviewScores(dimensionScores, reviewId, reviewIdStr); }
}
