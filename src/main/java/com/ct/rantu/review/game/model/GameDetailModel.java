package com.ct.rantu.review.game.model;

import android.util.SparseArray;

import b.bi;

import com.ct.rantu.business.download.model.pojo.GamePkg;
import com.ct.rantu.libraries.mvp.base.MvpModel;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;
import com.ct.rantu.review.detail.model.ReviewDetailModel;
import com.ct.rantu.review.detail.model.datasource.NetworkReviewDetailModel;
import com.ct.rantu.review.game.model.pojo.CommentItem;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.section.ImageSection;
import com.ct.rantu.review.game.model.section.ReviewSection;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情
 */
public class GameDetailModel implements MvpModel {
    
    /**
     * Keys into flagMap. ReviewCacheCallback sets key 1 when a non-null summary arrives.
     */
    public static final int FLAG_GAME_DETAIL = 1;
    public static final int FLAG_GAME_REVIEW = 2;
        
    private com.ct.rantu.review.game.model.ReviewModel gameImageModel;

    private GameReviewRepository gameRecommendModel;

    private ReviewRepository attitudeRepository;

    private ReviewDetailModel commentModel;

    SparseArray<Boolean> flagMap = new SparseArray<Boolean>();

    public boolean isFlagSet(int flag) {
        // A flag that was never put reads as false.
        return flagMap.indexOfKey(flag) > -1 ? flagMap.get(flag) : false;
    }

    public com.ct.rantu.review.game.model.ReviewModel getGameImageModel() {
        // Created on first call and reused. There is no locking, like the other getters here.
        if (gameImageModel == null) {
            gameImageModel = new com.ct.rantu.review.game.model.ReviewModel();
        }

        return gameImageModel;
    }

    public GameReviewRepository getGameRecommendModel() {
        if (gameRecommendModel == null) {
            gameRecommendModel = new GameReviewRepository();
        }

        return gameRecommendModel;
    }

    public ReviewRepository getAttitudeRepository() {
        if (attitudeRepository == null) {
            attitudeRepository = new ReviewRepository();
        }

        return attitudeRepository;
    }
    
    private ReviewDetailModel commentModel() {
        if (commentModel == null) {
            // Always a NetworkReviewDetailModel.
            commentModel = new NetworkReviewDetailModel();
        }

        return commentModel;
    }

    ReviewItemData reviewItem;
    @android.support.annotation.Nullable
    public ReviewItemData getReviewItem() {
        return reviewItem;
    }
    public void setReviewItem(ReviewItemData reviewItem) {
        this.reviewItem = reviewItem;
    }
    public void clearReviewItem() {
        this.reviewItem = null;
    }

    GameReviewSummary summary;
    int gameInfoId;
    
    RwGameSummaryRm.PackageInfo packageInfo;

    public GamePkg buildGamePkg() {
        // Returns null unless summary, its game info and packageInfo are all set. pkgBase stays
        // unset when the source has none, and pkgDatas stays unset for a null or empty list.
        if (summary != null && summary.getGameSummary() != null && packageInfo != null) {
            GamePkg pkg = new GamePkg();
            pkg.gameId = this.summary.getGameSummary().gameId;
            pkg.gameName = this.summary.getGameSummary().getGameName();
            pkg.gameIcon = this.summary.getGameSummary().gameIcon;
            if (this.packageInfo.pkgBase != null) {
                pkg.pkgBase = this.packageInfo.pkgBase.toPkgBase();
            }

            if (this.packageInfo.pkgDatas != null && !this.packageInfo.pkgDatas.isEmpty()) {
                int size = this.packageInfo.pkgDatas.size();
                ArrayList list = new ArrayList();

                for (int i = 0; i < size; ++i) {
                    list.add(this.packageInfo.pkgDatas.get(i).toPkgData());
                }

                pkg.pkgDatas = list;
            }
            return pkg;
        }
        return null;
    }

    public bi<GameDetailSections> loadGameDetail(int gameId) {
        bi<GameReviewSummary> source1 = getGameImageModel().loadReviewObservable(gameId)
                .c(new ReviewCacheCallback(this));
        bi<GameReviewSummary> source2 = getGameRecommendModel().fetchGameSummary(gameId)
                .r(new ReviewDetailMapper(this));
        return bi.b(source1, source2)
                .l(new NonNullReviewFilter(this))
                .r(new ReviewToItemMapper(this))
                .n(new ReviewUserFetcher(this));
    }

    public bi<ReviewSection> loadReviews(int gameId, int pageIndex, int pageSize) {
        // Uses pageMode 1, recipeId "0" and cursor 0, the same values passed to fetchReviews
        // below.
        ReviewSection section = new ReviewSection(gameId, pageIndex, pageSize, 1, "0" ,0);

        bi<ReviewSection> source1 = this.getGameImageModel().loadReviewItems(gameId, pageIndex)
                .r(new OwnerReviewListMapper(this, section));
        bi<ReviewSection> source2 = this.fetchReviews(gameId, pageIndex, 1, pageSize, "0", 0);
        return bi.b(source1, source2).l(new ReviewListNonEmptyFilter(this));
    }

    public bi<ReviewSection> loadReviewsPage(int gameId, int pageIndex, int pageMode, int pageSize, String recipeId, long cursor) {
        // Only pageMode 1 also reads the local model. Other modes call fetchReviews alone with the
        // given recipeId and cursor.
        return pageMode == 1
                ? this.loadReviews(gameId, pageIndex, pageSize)
                : this.fetchReviews(gameId, pageIndex, pageMode, pageSize, recipeId, cursor);
    }

    private bi<ReviewSection> fetchReviews(int gameId, int pageIndex, int pageMode, int pageSize, String recipeId, long cursor) {
        return getGameRecommendModel().fetchReviewList(gameId, pageIndex, pageMode, pageSize, recipeId, cursor)
                .r(new ReviewListProcessor(this));
    }

    public bi<ReviewRepository.GameReviewParams> loadReviewParams(int gameId, int pageIndex) {
        return getAttitudeRepository().loadReviews(gameId, pageIndex);
    }

    public bi<Integer> praiseReview(int gameId, String reviewId, int type) {
        return this.commentModel().praiseReview(reviewId, type, gameId);
    }

    public bi<ImageSection> loadGameImages(int gameId, int pageSize) {
        // The first-page path fixes pageIndex at 1 for both sources.
        ImageSection section = new ImageSection(gameId, pageSize, 1);
        bi<ImageSection> source1 = getGameImageModel().loadGameTagsObservable(gameId)
                .r(new GameImageListBinder(this, section));
        bi<ImageSection> source2 = fetchGameImages(gameId, 1, pageSize);
        return bi.b(source1, source2).l(new ValidImageFilter(this));
    }

    public bi<ImageSection> loadGameImages(int gameId, int pageIndex, int pageSize) {
        // A pageIndex of 0 or below is treated like page 1.
        return pageIndex <= 1
                ? loadGameImages(gameId, pageSize)
                : fetchGameImages(gameId, pageIndex, pageSize);
    }

    private bi<ImageSection> fetchGameImages(int gameId, int pageIndex, int pageSize) {
        bi<ImageSection> source = getGameRecommendModel().fetchGameImages(gameId, pageIndex, pageSize);
        // GameImageMapper also writes the first page back to the local model.
        return source.r(new GameImageMapper(this));
    }

    public bi<List<CommentItem>> loadRecommendItems(int gameId) {
        bi<List<CommentItem>> source1 = this.getGameImageModel().loadItemsObservable(gameId);
        bi<List<CommentItem>> source2 = getGameRecommendModel().fetchRecommendContents(gameId)
                .n(new RecommendContentMapper(this));
        return bi.b(source1, source2).l(new NonEmptyListFilter(this));
    }

    // The presenter's names for the loads above. Down to the request, loadReviewsPage's second
    // argument is the list type (1 newest, 2 hot) and its third the page.
    public bi<ReviewSection> loadReviewsByAttitude(int gameId, int type, int pageSize) {
        return loadReviewsPage(gameId, type, 1, pageSize, "0", 0);
    }

    public bi<ReviewSection> loadCommentPage(int gameId, int type, int page, int pageSize, String recipeId, long cursor) {
        return loadReviewsPage(gameId, type, page, pageSize, recipeId, cursor);
    }

    public bi<ImageSection> loadOtherGameReviews(int gameId, int pageSize) {
        return loadGameImages(gameId, pageSize);
    }

    public bi<ImageSection> loadReviewPage(int gameId, int pageIndex, int pageSize) {
        return loadGameImages(gameId, pageIndex, pageSize);
    }

    public bi<ReviewRepository.GameReviewParams> updateAttitude(int gameId, int attitude) {
        return loadReviewParams(gameId, attitude);
    }

    public bi<ReviewRepository.GameReviewParams> loadReviewSection(int gameId) {
        return loadReviewParams(gameId, 1);
    }

    public bi<Integer> voteReview(int gameId, String reviewId, int attitude) {
        return praiseReview(gameId, reviewId, attitude);
    }

    public GameReviewSummary getSummary() {
        return this.summary;
    }
}
