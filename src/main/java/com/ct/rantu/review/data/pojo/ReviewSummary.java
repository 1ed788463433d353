/*
 * Stores a game's overall review figures as a Realm object: review count, total score and a list
 * of per-dimension score entities. fromResponse builds it from the server summary and stamps the
 * given id on the summary and on each dimension entity. copy rebuilds the list entity by entity.
 */
package com.ct.rantu.review.data.pojo;

import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ds;

import java.util.Iterator;

public class ReviewSummary extends RealmObject implements RealmConvertible<ReviewSummary>, Validatable, ds {

    public int id;
    public int reviewCount;
    public String totalScore;

    public RealmList<ReviewScoreEntity> dimensionScores;

    /**
     * No key is derived: getId returns an empty string, and isValid runs RealmUtils.validateAll on
     * the score list but always returns true.
     */
    @Override
    public String getId() {
        return "";
    }

    @Override
    public boolean isValid() {
        RealmUtils.validateAll(h());
        return true;
    }

    @Override
    public void a(int id) {
        this.id = id;
    }

    @Override
    public void b(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    @Override
    public void a(String totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public void a(RealmList dimensionScores) {
        this.dimensionScores = dimensionScores;
    }

    @Override
    public int e() {
        return id;
    }

    @Override
    public int f() {
        return reviewCount;
    }

    @Override
    public String g() {
        return totalScore;
    }

    @Override
    public RealmList h() {
        return dimensionScores;
    }

    public static ReviewSummary fromResponse(GetGameAndReviewSummaryResponse.ResponseDataReviewsummary response, int id) {
        if (response == null) {
            return null;
        }
        ReviewSummary summary = new ReviewSummary();
        // GameReviewSummary passes its gameId here, so the summary and every dimension entity
        // below share that id.
        summary.a(id);
        summary.b(response.reviewCount);
        summary.a(response.totalScore);
        // Without dimension scores in the response the list stays null rather than empty;
        // otherwise the entries are converted in order.
        if (response.dimensionScores != null) {
            summary.a(new RealmList());
            int size = response.dimensionScores.size();
            for (int i = 0; i < size; i++) {
                ReviewScoreEntity scoreEntity = ReviewScoreEntity.fromSummaryDimension(response.dimensionScores.get(i), id);
                summary.h().add(scoreEntity);
            }
        }
        return summary;
    }

    @Override
    public ReviewSummary copy() {
        ReviewSummary reviewSummary = new ReviewSummary();
        reviewSummary.a(this.e());
        reviewSummary.b(this.f());
        reviewSummary.a(this.g());
        // A null list stays null; otherwise a new RealmList is filled with the copyEntity result
        // of each entity, in order.
        if (this.h() != null) {
            reviewSummary.a(new RealmList());
            for (Iterator iterator = this.h().iterator(); iterator.hasNext(); ) {
                ReviewScoreEntity scoreEntity = (ReviewScoreEntity) iterator.next();
                reviewSummary.h().add(scoreEntity.copyEntity());
            }
        }
        return reviewSummary;
    }

    // The names callers use for the accessors above.
    public int getReviewCount() { return f(); }
    public RealmList<ReviewScoreEntity> getDimensionScores() { return h(); }
    public void setReviewCount(int reviewCount) { b(reviewCount); }
}
