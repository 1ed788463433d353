/*
 * Holds a game's page summary as a Realm object keyed by gameId: game details, editor
 * recommendation, review summary, images, recommendations and reviews. fromResponse builds it from
 * a server response; it takes gameId from the converted game summary and then passes that id on to
 * the review summary. copy produces a new instance that copies the nested objects it carries. The
 * @Ignore fields hold state that Realm does not persist, and the one-letter accessors are what the
 * named methods at the end forward to.
 */
package com.ct.rantu.review.data.pojo;

import android.text.TextUtils;

import com.ct.rantu.libraries.realm.RealmConvertible;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.Validatable;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.dq;

public class GameReviewSummary extends RealmObject implements RealmConvertible<GameReviewSummary>, Validatable, dq {

    /**
     * Matches the name of the primary key field below.
     */
    public static final String GAME_ID_FIELD = "gameId";

    @io.realm.annotations.PrimaryKey
    public int gameId;

    public int showType;
    public EditorRecommendedRm editorRecommended;
    public RwGameSummaryRm gameSummary;
    public ReviewSummary reviewSummary;
    public RealmList<GameImageRm> gameImages;
    public String shareUrl;

    public RealmList<RecommendContent> recommendContents;

    public int reviewCount;

    public RealmList<ReviewEntity> reviewEntities;
    public ReviewEntity reviewEntity;

    /** The current user's like record of the game, attached when loaded; not stored with it. */
    @io.realm.annotations.Ignore
    public CommentLikeRm likeSummary;

    @io.realm.annotations.Ignore
    public boolean loaded;

    @io.realm.annotations.Ignore
    public boolean reviewEnabled = false;

    @io.realm.annotations.Ignore
    public CommentLikeRm commentLike;

    public static GameReviewSummary fromResponse(GetGameAndReviewSummaryResponse.ResponseData response) {
        if (response == null) {
            return null;
        }
        GameReviewSummary summary = new GameReviewSummary();
        // Images, recommendations, the review list and reviewCount are not set here and stay null
        // or 0.
        summary.b(response.showType);
        summary.a(response.shareUrl);
        // The game block must be handled before the review summary, because gameId is read from
        // the built game summary and then passed to ReviewSummary.fromResponse; without a game
        // block gameId stays 0 and the review summary gets id 0.
        if (response.game != null) {
            summary.a(RwGameSummaryRm.fromResponse(response.game));
            summary.a(summary.h().h());
            if (response.pkgInfo != null) {
                // The package info is serialised to a JSON string with fastjson before it is
                // handed to the game summary.
                summary.h().g(com.alibaba.fastjson.JSON.toJSONString(response.pkgInfo));
            }
        }
        if (response.editorRecommended != null) {
            summary.a(EditorRecommendedRm.fromResponse(response.editorRecommended));
        }
        if (response.reviewSummary != null) {
            summary.a(ReviewSummary.fromResponse(response.reviewSummary, summary.e()));
        }
        return summary;
    }

    @Override
    public GameReviewSummary copy() {
        // Nested objects are copied rather than shared; images, recommendations, the review list,
        // reviewCount, likeSummary, loaded and reviewEnabled are left at their defaults.
        GameReviewSummary gameReviewSummary = new GameReviewSummary();
        gameReviewSummary.a(this.e());
        gameReviewSummary.b(this.f());
        gameReviewSummary.a(this.o());
        gameReviewSummary.a(this.g() != null ? this.g().copy() : null);
        gameReviewSummary.a(this.h() != null ? this.h().copy() : null);
        gameReviewSummary.a(this.i() != null ? this.i().copy() : null);
        gameReviewSummary.a(this.n() != null ? this.n().copyEntity() : null);
        if (commentLike != null) {
            gameReviewSummary.commentLike = commentLike.copy();
        }
        return gameReviewSummary;
    }

    @Override
    public String getId() {
        // The ternary mixes an int and a String, so the int is boxed and formatted: gameId 57
        // gives "57", while 0 or a negative id gives an empty id.
        return String.valueOf(e() > 0 ? e() : "");
    }

    @Override
    public boolean isValid() {
        // The result of validating the review summary is discarded; the returned value depends
        // only on gameId being positive.
        RealmUtils.validate(i());
        return !TextUtils.isEmpty(getId());
    }

    @Override
    public void a(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void a(RwGameSummaryRm gameSummary) {
        this.gameSummary = gameSummary;
    }

    @Override
    public void a(EditorRecommendedRm editorRecommended) {
        this.editorRecommended = editorRecommended;
    }

    @Override
    public void a(ReviewSummary reviewSummary) {
        this.reviewSummary = reviewSummary;
    }

    @Override
    public void a(ReviewEntity reviewEntity) {
        this.reviewEntity = reviewEntity;
    }

    @Override
    public void a(RealmList gameImages) {
        this.gameImages = gameImages;
    }

    @Override
    public void a(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void b(int showType) {
        this.showType = showType;
    }

    @Override
    public void b(RealmList recommendContents) {
        this.recommendContents = recommendContents;
    }

    @Override
    public void c(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    @Override
    public void c(RealmList reviewEntities) {
        this.reviewEntities = reviewEntities;
    }

    @Override
    public int e() {
        return gameId;
    }

    @Override
    public int f() {
        return showType;
    }

    @Override
    public EditorRecommendedRm g() {
        return editorRecommended;
    }

    @Override
    public RwGameSummaryRm h() {
        return gameSummary;
    }

    @Override
    public ReviewSummary i() {
        return reviewSummary;
    }

    @Override
    public RealmList j() {
        return gameImages;
    }

    @Override
    public RealmList k() {
        return recommendContents;
    }

    @Override
    public int l() {
        return reviewCount;
    }

    @Override
    public RealmList m() {
        return reviewEntities;
    }

    @Override
    public ReviewEntity n() {
        return reviewEntity;
    }

    @Override
    public String o() {
        return shareUrl;
    }

    // The names callers use for the accessors above.
    public int getGameId() { return e(); }
    public int getShowType() { return f(); }
    public void setShowType(int showType) { b(showType); }
    /**
     * setType and setShowType both write showType.
     */
    public void setType(int showType) { b(showType); }
    public EditorRecommendedRm getEditorRecommended() { return g(); }
    public RwGameSummaryRm getGameSummary() { return h(); }
    public ReviewSummary getReviewSummary() { return i(); }
    public ReviewSummary getSummary() { return i(); }
    public RealmList<GameImageRm> getImages() { return j(); }
    public void setImages(RealmList<GameImageRm> images) { a(images); }
    public RealmList<RecommendContent> getRecommendations() { return k(); }
    public void setRecommendations(RealmList<RecommendContent> recommendations) { b(recommendations); }
    public RealmList<ReviewEntity> getReviews() { return m(); }
    public void setReviews(RealmList<ReviewEntity> reviews) { c(reviews); }
    public ReviewEntity getReviewEntity() { return n(); }
    public void setReviewEntity(ReviewEntity reviewEntity) { a(reviewEntity); }
}
