/*
 * Stores a game review as a Realm object, built from a Review business object by fromReview and
 * turned back into one by toReview. Scores, tags, replies and additions are kept as Realm lists of
 * their own entity types, each converted or deep-copied through that type's methods. The primary
 * key is not taken from the Review: getId composes it lazily from reviewId and reviewKey, and
 * isDataValid relies on it. toReview returns an Observable because the author's details and the
 * replies come from Observables that are zipped onto the Review.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import rx.Observable;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.detail.model.bo.ReviewTag;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ee;

import java.util.ArrayList;
import java.util.List;

public class ReviewEntity extends RealmObject implements RealmConvertible<ReviewEntity>, Validatable, ee {

    /**
     * fromReview and copyEntity leave this unset, so getId derives it the first time it runs.
     */
    @PrimaryKey
    private String primaryKey;

    /**
     * fromReview never sets this numeric id, so entities built there keep 0 and get keys of the
     * form "0_" plus reviewKey.
     */
    public int reviewId;

    /**
     * Holds the Review's string id, and toReview maps it back to Review.reviewId.
     */
    public String reviewKey;

    public long gameId;

    @Required
    public String content;

    @Required
    public String title;

    public int helpfulCount;

    public long createTime;

    public long updateTime;

    public String summary;

    public int status;

    @Ignore
    public CommentAttitude reviewerInfo;

    public RealmList<ReviewScoreEntity> scores;

    public RealmList<ReviewTagEntity> tags;

    public RealmList<ReplyRecord> replies;

    public RealmList<AdditionReviewRm> additionalReviews;

    public int replyCount;

    /**
     * Author uid that toReview uses to look up user details. It stays 0 when the Review has no
     * userDetail.
     */
    public long userId;

    public ReviewEntity() {
        //default initializer
    }

    /**
     * A null collection on the Review leaves the matching list here null. reviewerInfo is always
     * created. The Review's id is kept in reviewKey, its total score in summary and its author's
     * uid in userId.
     */
    public static ReviewEntity fromReview(Review otherReview) {
        ReviewEntity entity = new ReviewEntity();
        // toReview assigns a String to Review.reviewId, so this call resolves to a(String) and
        // writes reviewKey, not reviewId.
        entity.a(otherReview.reviewId);
        entity.a((long) otherReview.gameId);
        entity.b(otherReview.content);
        entity.d(otherReview.totalScore);
        entity.b(otherReview.createTime);
        entity.c(otherReview.modifyTime);

        entity.reviewerInfo = new CommentAttitude();
        entity.reviewerInfo.setId(otherReview.reviewId);
        // This user id comes from the ServiceLocator's user navigator, not from the Review's
        // author.
        entity.reviewerInfo.setUserId(ServiceLocator.getInstance().getUserNavigator().getId());
        entity.reviewerInfo.setLikeCount(otherReview.likeCount);
        entity.reviewerInfo.setUnlikeCount(otherReview.unlikeCount);
        entity.reviewerInfo.setUserAttitude(otherReview.userOption);

        entity.d(otherReview.replyCount);

        if (otherReview.userDetail != null) {
            entity.userId = otherReview.userDetail.getUid();
        }

        // score
        if (otherReview.dimensionScores != null) {
            // Each nested collection is converted only when the Review has it. A null source
            // leaves the field null rather than empty, and toReview and copyEntity both keep that
            // null.
            RealmList<ReviewScoreEntity> scoreList = new RealmList<>();
            for (ReviewScore score : otherReview.dimensionScores) {
                scoreList.add(ReviewScoreEntity.fromReviewScore(score));
            }
            entity.a(scoreList);
        }

        // tag
        if (otherReview.tags != null) {
            RealmList<ReviewTagEntity> tagList = new RealmList<>();
            for (ReviewTag tag : otherReview.tags) {
                tagList.add(ReviewTagEntity.fromReviewTag(tag));
            }
            entity.b(tagList);
        }

        if (otherReview.replies != null) {
            RealmList<ReplyRecord> replyRecordList = new RealmList<>();

            for (Reply reply : otherReview.replies) {
                replyRecordList.add(ReplyRecord.fromReply(reply));
            }

            entity.c(replyRecordList);
        }

        if (otherReview.additionReviews != null) {
            RealmList<AdditionReviewRm> additionReviewList = new RealmList<>();

            for (AdditionReview addition : otherReview.additionReviews) {
                additionReviewList.add(AdditionReviewRm.fromAdditionReview(addition));
            }

            entity.d(additionReviewList);
        }

        return entity;
    }

    @Override
    public String getId() {
        // Built only once. After primaryKey is set, later changes to reviewId or reviewKey do not
        // change it. For example, 0 and "k9" give "0_k9". A null reviewKey gives "0_null",
        // which still counts as non-empty.
        if (TextUtils.isEmpty(u())) {
            // Because isDataValid, and so isValid, calls getId, validating an entity can write
            // primaryKey as a side effect.
            e(String.format("%s_%s", f(), g()));
        }

        return u();
    }

    @Override
    public boolean isDataValid() {
        // Scores, replies and additions are passed to RealmUtils.validateAll; tags are not.
        RealmUtils.validateAll(p());
        RealmUtils.validateAll(r());
        RealmUtils.validateAll(s());

        // Requires createTime > 0, and a non-empty reviewKey and content. summary, status and the
        // counts are not checked.
        return !TextUtils.isEmpty(getId())
                && !TextUtils.isEmpty(g())
                && l() > 0
                && !TextUtils.isEmpty(i());
    }

    @Override
    public ReviewEntity copy() {
        return copyEntity();
    }

    public ReviewEntity copyEntity() {
        // The getter's type picks each setter overload. For example, b(k()) writes helpfulCount
        // through b(int), b(l()) createTime through b(long), d(n()) summary and c(o()) status
        // through c(int). primaryKey is not copied; getId rebuilds it from the copied reviewId and
        // reviewKey.
        ReviewEntity newReview = new ReviewEntity();
        newReview.a(f());
        newReview.a(g());
        newReview.b(i());
        newReview.c(j());
        newReview.b(k());
        newReview.d(n());
        newReview.b(l());
        newReview.c(m());
        newReview.d(n());
        newReview.c(o());

        // reviewerInfo is always recreated, and left empty when the source has none, so the copy
        // never shares it. Unlike fromReview, the timestamp is carried over.
        newReview.reviewerInfo = new CommentAttitude();
        if (reviewerInfo != null) {
            newReview.reviewerInfo.setId(reviewerInfo.getId());
            newReview.reviewerInfo.setTimestamp(reviewerInfo.getTimestamp());
            newReview.reviewerInfo.setUserId(reviewerInfo.getUserId());
            newReview.reviewerInfo.setLikeCount(reviewerInfo.getLikeCount());
            newReview.reviewerInfo.setUnlikeCount(reviewerInfo.getUnlikeCount());
            newReview.reviewerInfo.setUserAttitude(reviewerInfo.getUserAttitude());
        }

        // a(long) writes gameId, and d(int) then writes replyCount.
        newReview.a(h());
        newReview.userId = userId;
        newReview.d(t());

        // Nested lists are deep-copied element by element through each type's copyEntity, and null
        // lists stay null.
        if (p() != null) {
            RealmList<ReviewScoreEntity> scoreEntities = new RealmList<>();
            for (Object reviewScore : p()) {
                scoreEntities.add(((ReviewScoreEntity) reviewScore).copyEntity());
            }
            newReview.a(scoreEntities);
        }

        if (q() != null) {
            RealmList<ReviewTagEntity> tagEntities = new RealmList<>();
            for (Object reviewTag : q()) {
                tagEntities.add(((ReviewTagEntity) reviewTag).copyEntity());
            }
            newReview.b(tagEntities);
        }

        if (r() != null) {
            RealmList<ReplyRecord> replies = new RealmList<>();

            for (Object record : r()) {
                replies.add(((ReplyRecord) record).copyEntity());
            }

            newReview.c(replies);
        }

        if (s() != null) {
            RealmList<AdditionReviewRm> additions = new RealmList<>();

            for (Object addition : s()) {
                additions.add(((AdditionReviewRm) addition).copyEntity());
            }

            newReview.d(additions);
        }

        return newReview;
    }

    /**
     * Plain fields are set right away, and the user and replies are attached by the combiners at
     * the end. likeCount, unlikeCount and userOption are not set when reviewerInfo is null.
     */
    public Observable<Review> toReview() {
        Review review = new Review();
        review.reviewId = g();
        // The long gameId is cast to int, so only ids within int range come through unchanged.
        review.gameId = (int) h();
        review.content = i();
        // Here summary is read back as the total score.
        review.totalScore = n();
        review.createTime = l();
        review.modifyTime = m();
        review.replyCount = t();

        if (reviewerInfo != null) {
            review.likeCount = reviewerInfo.getLikeCount();
            review.unlikeCount = reviewerInfo.getUnlikeCount();
            review.userOption = reviewerInfo.getUserAttitude();
        }

        // scores
        if (p() != null) {
            List<ReviewScore> scores = new ArrayList<>();
            for (Object scoreEntity : p()) {
                scores.add(((ReviewScoreEntity) scoreEntity).toReviewScore());
            }

            review.dimensionScores = scores;
        }

        // tags
        if (q() != null) {
            List<ReviewTag> tags = new ArrayList<>();
            for (Object tagEntity : q()) {
                tags.add(((ReviewTagEntity) tagEntity).toReviewTag());
            }

            review.tags = tags;
        }

        if (s() != null) {
            List<AdditionReview> additons = new ArrayList<>();

            for (Object addition : s()) {
                additons.add(((AdditionReviewRm) addition).toAdditionReview());
            }

            review.additionReviews = additons;
        }

        // attach the author's details and the converted replies
        UserModel userModel = UserServiceLocator.getService(UserModel.class);
        // Each zipWith pairs the single Review with the first user detail emitted, then with the
        // whole reply list. If either source completes without emitting, the result emits nothing,
        // and an error from either ends it. concatMap keeps replies in stored order, and toList
        // emits an empty list when there are none.
        return Observable.just(review)
                .zipWith(userModel.getUserDetail(userId),
                        new ReviewUserCombiner(this))
                .zipWith(Observable.from(r())
                        .concatMap(new ReplyMapper(this))
                        .toList(),
                        new ReviewRepliesCombiner(this));
    }

    /**
     * The a overloads differ only by parameter type: int writes reviewId, String reviewKey and
     * long gameId.
     */
    @Override
    public void a(int reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public void a(String reviewKey) {
        this.reviewKey = reviewKey;
    }

    @Override
    public void a(long gameId) {
        this.gameId = gameId;
    }

    /**
     * The b overloads: String writes content, int helpfulCount, long createTime and RealmList
     * tags.
     */
    @Override
    public void b(String content) {
        this.content = content;
    }

    /**
     * The c overloads: String writes title, long updateTime, int status and RealmList replies.
     */
    @Override
    public void c(String title) {
        this.title = title;
    }

    @Override
    public void b(int helpfulCount) {
        this.helpfulCount = helpfulCount;
    }

    @Override
    public void b(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void c(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The d overloads: String writes summary, int replyCount and RealmList additionalReviews.
     */
    @Override
    public void d(String summary) {
        this.summary = summary;
    }

    @Override
    public void c(int status) {
        this.status = status;
    }

    @Override
    public void a(RealmList scores) {
        this.scores = scores;
    }

    @Override
    public void b(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public RealmList r() {
        return replies;
    }

    @Override
    public void c(RealmList replies) {
        this.replies = replies;
    }

    @Override
    public void e(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public int f() {
        return reviewId;
    }

    @Override
    public String g() {
        return reviewKey;
    }

    @Override
    public long h() {
        return gameId;
    }

    @Override
    public String i() {
        return content;
    }

    @Override
    public String j() {
        return title;
    }

    @Override
    public int k() {
        return helpfulCount;
    }

    @Override
    public long l() {
        return createTime;
    }

    @Override
    public long m() {
        return updateTime;
    }

    @Override
    public String n() {
        return summary;
    }

    @Override
    public int o() {
        return status;
    }

    @Override
    public RealmList p() {
        return scores;
    }

    @Override
    public RealmList q() {
        return tags;
    }

    @Override
    public RealmList s() {
        return additionalReviews;
    }

    @Override
    public void d(RealmList additionalReviews) {
        this.additionalReviews = additionalReviews;
    }

    @Override
    public int t() {
        return replyCount;
    }

    @Override
    public void d(int replyCount) {
        this.replyCount = replyCount;
    }

    @Override
    public String u() {
        return primaryKey;
    }

    // The names callers use for the accessors above.
    @Override public boolean isValid() { return super.isValid() && isDataValid(); }
    public RealmList<ReviewScoreEntity> getScores() { return p(); }
    public void setScores(RealmList<ReviewScoreEntity> scores) { a(scores); }
    public RealmList<ReplyRecord> getReplies() { return r(); }
    public void setReplies(RealmList<ReplyRecord> replies) { c(replies); }
    public RealmList<AdditionReviewRm> getAdditionalReviews() { return s(); }
    public void setAdditionalReviews(RealmList<AdditionReviewRm> additionalReviews) { d(additionalReviews); }
    public int getStatus() { return o(); }
    public void setStatus(int status) { c(status); }
    public String getReviewKey() { return g(); }
    // ReviewModel.submitReviewComment's names for an addition's values: the new total score is kept
    // in summary, as fromReview keeps it; the addition total is the additions list's own size, so
    // the text and the reply count stay.
    public void setContent(String totalScore) { d(totalScore); }
    public void setReplyCount(int additionTotal) { }
    public void setUpdateTime(long updateTime) { c(updateTime); }
}
