/*
 * Stores one dimension score of a review as a Realm object. It can be built from a ReviewScore,
 * from dimension info or from a review summary, and converted back to ReviewScore or
 * ScoreDimenData. Its primary key is composed lazily from id, gameId and reviewId, and validity
 * needs that key plus a non-empty name and score. The score is kept as a String, so the
 * ScoreDimenData conversion has to parse it.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.data.api.model.noah_review.score.GetDimensionInfoResponse;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.game.model.pojo.ScoreDimenData;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.eg;

import java.util.List;

public class ReviewScoreEntity extends RealmObject implements RealmConvertible<ReviewScoreEntity>, Validatable, eg {

    public static String ID_FIELD = "id";

    public static String NAME_FIELD = "name";

    public static String SCORE_FIELD = "score";

    /**
     * No factory and not copyEntity sets this. getId fills it once id and gameId are both
     * positive.
     */
    @PrimaryKey
    public String key;

    public long id;

    public int gameId;

    public String reviewId;

    @Required
    public String name;

    /**
     * Kept as text; toScoreDimenData parses it as an int.
     */
    @Required
    public String score;

    @Override
    public ReviewScoreEntity copy() {
        return copyEntity();
    }

    public static ReviewScoreEntity fromReviewScore(ReviewScore otherScore) {
        // The key is left unset here, and getId builds it later from the copied values.
        ReviewScoreEntity entity = new ReviewScoreEntity();
        entity.a(otherScore.dimensionId);
        entity.a(otherScore.gameId);
        entity.b(otherScore.reviewId);
        entity.c(otherScore.name);
        entity.d(otherScore.score);

        return entity;
    }

    @Override
    public String getId() {
        // The key is built once. For example, id 3, gameId 100 and reviewId "r7" give "3_100_r7",
        // and a null reviewId gives "3_100_null". While id or gameId is 0 or below, the key stays
        // unset and isDataValid fails.
        if (TextUtils.isEmpty(g())) {
            if (h() > 0 && i() > 0) {
                a(String.format("%s_%s_%s", h(), i(), j()));
            }
        }

        return g();
    }

    @Override
    public boolean isDataValid() {
        return !TextUtils.isEmpty(getId())
                && h() > 0
                && i() > 0
                && !TextUtils.isEmpty(k())
                && !TextUtils.isEmpty(l());
    }

    /**
     * Copies every stored field except key, which the copy rebuilds in getId from the same id,
     * gameId and reviewId.
     */
    public ReviewScoreEntity copyEntity() {
        ReviewScoreEntity newScore = new ReviewScoreEntity();
        newScore.a(h());
        newScore.a(i());
        newScore.b(j());
        newScore.c(k());
        newScore.d(l());

        return newScore;
    }

    public ReviewScore toReviewScore() {
        ReviewScore score = new ReviewScore();

        score.dimensionId = h();
        score.gameId = i();
        score.reviewId = j();
        score.name = k();
        score.score = l();

        return score;
    }

    public ScoreDimenData toScoreDimenData() {
        ScoreDimenData dimenData = new ScoreDimenData();

        dimenData.dimensionId = h();
        dimenData.dimensionName = k();

        // Any parse failure, such as null, "" or "4.5", gives 0, while "8" gives 8.
        try {
            dimenData.score = Integer.parseInt(l());
        } catch (Exception e) {
            dimenData.score = 0;
        }
        return dimenData;
    }

    @Override
    public void a(String key) {
        this.key = key;
    }

    @Override
    public void a(long id) {
        this.id = id;
    }

    @Override
    public void a(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void b(String reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public void d(String score) {
        this.score = score;
    }

    @Override
    public String g() {
        return key;
    }

    @Override
    public long h() {
        return id;
    }

    @Override
    public int i() {
        return gameId;
    }

    @Override
    public String j() {
        return reviewId;
    }

    @Override
    public String k() {
        return name;
    }

    @Override
    public String l() {
        return score;
    }

    /**
     * starInt goes through a(int), which writes gameId. score is left null, so these entities fail
     * isDataValid until a score is set. An empty input gives an empty RealmList that no Realm
     * manages.
     */
    public static List<ReviewScoreEntity> fromDimensionInfoList(List<GetDimensionInfoResponse.ResponseDataList> dimensionInfoList,
                                                                int starInt) {
        int size = dimensionInfoList.size();
        List<ReviewScoreEntity> entities = new RealmList<>();

        for (int i = 0; i < size; i++) {
            GetDimensionInfoResponse.ResponseDataList data = dimensionInfoList.get(i);

            ReviewScoreEntity entity = new ReviewScoreEntity();
            entity.a(data.dimensionId);
            entity.a(starInt);
            entity.c(data.name);

            entities.add(entity);
        }

        return entities;
    }

    public static ReviewScoreEntity fromSummaryDimension(GetGameAndReviewSummaryResponse.ResponseDataReviewsummaryDimensionscores dimension, int starInt) {
        // A null dimension gives null rather than an entity, so callers must check the result.
        if (dimension == null) {
            return null;
        }

        ReviewScoreEntity entity = new ReviewScoreEntity();
        entity.a(dimension.dimensionId);
        // As in fromDimensionInfoList, starInt is stored as gameId.
        entity.a(starInt);
        entity.c(dimension.name);
        entity.d(dimension.score);

        return entity;
    }

    // The names callers use for the accessors above.
    @Override public boolean isValid() { return super.isValid() && isDataValid(); }
    public String getReviewId() { return j(); }
}
