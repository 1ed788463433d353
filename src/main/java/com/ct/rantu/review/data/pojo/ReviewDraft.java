/*
 * Holds a user's unsent review of one game as a Realm object keyed by game id, with an overall
 * score, text and a list of per-dimension scores. The same data is turned into request score lists
 * for adding a review or an addition, into a PublishDraft for the publish screen, or into a
 * detached deep copy. Single-letter accessors carry the field reads and writes, and the get/set
 * names at the end delegate to them. getId and isDataValid both depend on gameId being positive.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.data.api.model.noah_review.review.AddRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.AdditionRequest;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.pojo.ScoreDimenData;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ec;

import java.util.ArrayList;
import java.util.List;

public class ReviewDraft extends RealmObject implements RealmConvertible<ReviewDraft>, Validatable, ec {

    public static final String GAME_ID_FIELD = "gameId";

    public static final String REVIEW_ID_FIELD = "reviewId";

    public static final String STATUS_FIELD = "status";

    /**
     * STATUS_NONE is the value the constructor stores in syncStatus.
     */
    public static final int STATUS_NONE = 0;

    public static final int STATUS_EDITING = 1;

    public static final int STATUS_REJECTED = 2;

    public static final int STATUS_SUBMITTED = 1;

    public static final int STATUS_PUBLISHED = 2;

    /**
     * Primary key, so there is one draft per game. While it is 0 or below, getId returns "" and
     * isDataValid throws.
     */
    @PrimaryKey
    public int gameId;

    public String reviewId;

    public double score;

    /**
     * Per-dimension scores, which may be null. In that case both request converters return null
     * instead of an empty list.
     */
    public RealmList<DimensionScore> scores;

    public String content;

    /**
     * The constructor sets this to 1, and copyDraft does not carry it over, so a copy always holds
     * 1.
     */
    public int sourceType;

    public long updateTime;

    /**
     * Starts at STATUS_NONE. copyDraft leaves a copy at 0 whatever this draft holds, and only o()
     * reads it back.
     */
    public int syncStatus;

    /** The id the server gave the addition last sent from this draft. */
    public String additionId;

    @Ignore
    public ReviewItemData reviewItem;

    @Ignore
    public String ignoredKey;

    public ReviewDraft() {
        // The int literal resolves to the b(int) overload, so this sets sourceType, not score.
        // c(int) then sets syncStatus.
        b(1);
        c(STATUS_NONE);
    }

    @Override
    public ReviewDraft copy() {
        return copyDraft();
    }

    /**
     * Maps each dimension score, in list order, to a request entry with the same dimension id and
     * score. For example, two stored scores give a list of two entries.
     */
    public List<AddRequest.RequestScores> toAddRequestScores() {
        List<AddRequest.RequestScores> list = null;
        if (k() != null) {
            int size = k().size();
            list = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                DimensionScore dimensionScore = (DimensionScore) k().get(i);
                AddRequest.RequestScores requestScores = new AddRequest.RequestScores();

                requestScores.dimensionId = dimensionScore.getDimensionId();
                requestScores.score = dimensionScore.getScore();

                list.add(requestScores);
            }
        }

        return list;
    }

    /**
     * The same mapping as toAddRequestScores, built for the addition request type. A null scores
     * list again gives null.
     */
    public List<AdditionRequest.RequestScores> toAdditionRequestScores() {
        List<AdditionRequest.RequestScores> list = null;
        if (k() != null) {
            int size = k().size();
            list = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                DimensionScore dimensionScore = (DimensionScore) k().get(i);
                AdditionRequest.RequestScores requestScores = new AdditionRequest.RequestScores();

                requestScores.dimensionId = dimensionScore.getDimensionId();
                requestScores.score = dimensionScore.getScore();

                list.add(requestScores);
            }
        }

        return list;
    }

    /**
     * The overloads pick the fields by argument type: a(h()) sets gameId, a(i()) reviewId, b(j())
     * score, a(n()) updateTime and b(l()) content. sourceType, syncStatus and additionId are not
     * copied, so the copy keeps 1, 0 and null.
     */
    public ReviewDraft copyDraft() {
        ReviewDraft target = new ReviewDraft();

        target.a(h());
        target.a(i());
        target.b(j());
        target.a(n());
        target.b(l());

        // Each score is copied through copyEntity, so the copy shares no Realm objects with this
        // draft. The loop reads scores without a null check, so this draft needs a non-null list.
        target.a(new RealmList<>());
        for (Object score : k()) {
            target.k().add(((DimensionScore) score).copyEntity());
        }

        return target;
    }

    @Override
    public String getId() {
        // A gameId of 42 gives "42", and 0 or a negative id gives "".
        return h() > 0 ? String.valueOf(h()) : "";
    }

    @Override
    public boolean isDataValid() {
        // With a positive gameId, getId is never empty, so this returns true. A gameId of 0 or
        // below throws instead of returning false, and isValid passes that exception on.
        if (h() > 0) {
            return !TextUtils.isEmpty(getId());
        }

        throw new IllegalArgumentException("gameId <= 0");
    }

    @Override
    public int h() {
        return gameId;
    }

    @Override
    public String i() {
        return reviewId;
    }

    @Override
    public double j() {
        return score;
    }

    @Override
    public String l() {
        return content;
    }

    @Override
    public int m() {
        return sourceType;
    }

    @Override
    public long n() {
        return updateTime;
    }

    @Override
    public int o() {
        return syncStatus;
    }

    /**
     * The a overloads differ only by parameter type, so the argument's static type picks the
     * field: int sets gameId, String reviewId and long updateTime.
     */
    @Override
    public void a(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void a(String reviewId) {
        this.reviewId = reviewId;
    }

    /**
     * b(double) sets score, b(String) content and b(int) sourceType.
     */
    @Override
    public void b(double score) {
        this.score = score;
    }

    @Override
    public void b(String content) {
        this.content = content;
    }

    @Override
    public void a(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void b(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void c(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public RealmList k() {
        return scores;
    }

    @Override
    public void a(RealmList scores) {
        this.scores = scores;
    }

    /**
     * reviewId and sourceType are not carried over. Entries whose isValid() is false are dropped,
     * so publishDraft.scoreDimens can be shorter than scores. With null scores, it stays empty.
     * The game id goes into status and the update time into timestamp.
     */
    public PublishDraft toPublishData() {
        PublishDraft publishDraft = new PublishDraft();
        publishDraft.status = h();
        publishDraft.score = j();
        publishDraft.content = l();
        publishDraft.timestamp = n();

        if (k() != null) {
            int size = k().size();
            publishDraft.scoreDimens = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
                DimensionScore score = (DimensionScore) k().get(i);
                if (score.isValid()) {
                    ScoreDimenData dimenData = new ScoreDimenData();

                    dimenData.dimensionId = score.getDimensionId();
                    dimenData.dimensionName = score.getDimensionName();
                    dimenData.score = score.getScore();

                    publishDraft.scoreDimens.add(dimenData);
                }
            }
        }

        return publishDraft;
    }

    public static String formatScore(double score) {
        // Formats with one decimal place in the default locale. For example, 7.46 becomes "7.5",
        // or "7,5" where the locale uses a decimal comma.
        return String.format("%.1f", score);
    }

    // The names callers use for the accessors above.
    @Override public boolean isValid() { return super.isValid() && isDataValid(); }
    public int getGameId() { return h(); }
    public void setGameId(int gameId) { a(gameId); }
    public String getReviewId() { return i(); }
    public void setReviewId(String reviewId) { a(reviewId); }
    public double getScore() { return j(); }
    public void setScore(double score) { b(score); }
    public RealmList<DimensionScore> getScores() { return k(); }
    public void setScores(RealmList<DimensionScore> scores) { a(scores); }
    public String getContent() { return l(); }
    public void setContent(String content) { b(content); }
    public int getSourceType() { return m(); }
    public void setSourceType(int sourceType) { b(sourceType); }
    public long getUpdateTime() { return n(); }
    public void setUpdateTime(long updateTime) { a(updateTime); }
    public void setSyncStatus(int syncStatus) { c(syncStatus); }
    /**
     * Alias for toPublishData, so invalid dimension scores are dropped here in the same way.
     */
    public PublishDraft toPublishDraft() { return toPublishData(); }
}
