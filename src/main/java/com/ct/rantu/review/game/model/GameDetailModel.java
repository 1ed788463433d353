/*
 * Model for the game detail screen. It builds RxJava streams from the stored ReviewModel returned
 * by getGameImageModel and from the network GameReviewRepository. First-page loads concatenate the
 * stored source ahead of the network one and then filter the results, so a subscriber can receive
 * stored data first and fetched data after it; later pages come from the network only. Helper
 * mappers and filters receive this model and use its lazily created sub-models and package-private
 * fields such as flagMap. A second group of methods forwards presenter-facing names to these
 * loads.
 */
package com.ct.rantu.review.game.model;

import android.util.SparseArray;

import rx.Observable;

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
     * ReviewCacheCallback puts this key into flagMap when the stored summary is non-null.
     */
    public static final int FLAG_GAME_DETAIL = 1;
    public static final int FLAG_GAME_REVIEW = 2;
        
    /**
     * Created on the first call to getGameImageModel. The mappers also use that getter to write
     * fetched data back into the store.
     */
    private com.ct.rantu.review.game.model.ReviewModel gameImageModel;

    private GameReviewRepository gameRecommendModel;

    private ReviewRepository attitudeRepository;

    private ReviewDetailModel commentModel;

    /**
     * Keys are the FLAG_ constants; a key that was never put reads as false through isFlagSet.
     */
    SparseArray<Boolean> flagMap = new SparseArray<Boolean>();

    public boolean isFlagSet(int flag) {
        // indexOfKey guards the lookup, because SparseArray.get returns null for an absent key and
        // unboxing that null would throw.
        return flagMap.indexOfKey(flag) > -1 ? flagMap.get(flag) : false;
    }

    public com.ct.rantu.review.game.model.ReviewModel getGameImageModel() {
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
    
    /**
     * Backed by NetworkReviewDetailModel; praiseReview reaches it only through this lazy getter.
     */
    private ReviewDetailModel commentModel() {
        if (commentModel == null) {
            commentModel = new NetworkReviewDetailModel();
        }

        return commentModel;
    }

    /**
     * Holds one review item between setReviewItem and clearReviewItem; getReviewItem returns null
     * before the first set and after a clear.
     */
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

    /**
     * Needs summary, its game summary and packageInfo all to be non-null; otherwise it returns
     * null and no GamePkg is built.
     */
    public GamePkg buildGamePkg() {
        if (summary != null && summary.getGameSummary() != null && packageInfo != null) {
            GamePkg pkg = new GamePkg();
            pkg.gameId = this.summary.getGameSummary().gameId;
            pkg.gameName = this.summary.getGameSummary().getGameName();
            pkg.gameIcon = this.summary.getGameSummary().gameIcon;
            // pkgBase stays unset when packageInfo has none.
            if (this.packageInfo.pkgBase != null) {
                pkg.pkgBase = this.packageInfo.pkgBase.toPkgBase();
            }

            // Each package entry is converted with toPkgData, in order; a null or empty list
            // leaves pkg.pkgDatas unset rather than set to an empty list.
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

    public Observable<GameDetailSections> loadGameDetail(int gameId) {
        // doOnNext marks FLAG_GAME_DETAIL when the stored summary is non-null, before the filter
        // steps below see it.
        Observable<GameReviewSummary> source1 = getGameImageModel().loadReviewObservable(gameId)
                .doOnNext(new ReviewCacheCallback(this));
        Observable<GameReviewSummary> source2 = getGameRecommendModel().fetchGameSummary(gameId)
                .map(new ReviewDetailMapper(this));
        // concat subscribes to the network source only after the stored one completes. Each value
        // from either source then passes NonNullReviewFilter, ReviewToItemMapper and
        // ReviewUserFetcher, in that order.
        return Observable.concat(source1, source2)
                .filter(new NonNullReviewFilter(this))
                .map(new ReviewToItemMapper(this))
                .flatMap(new ReviewUserFetcher(this));
    }

    public Observable<ReviewSection> loadReviews(int gameId, int pageIndex, int pageSize) {
        // The stored-data section uses the same fixed arguments as the network fetch below: 1, "0"
        // and cursor 0.
        ReviewSection section = new ReviewSection(gameId, pageIndex, pageSize, 1, "0" ,0);

        Observable<ReviewSection> source1 = this.getGameImageModel().loadReviewItems(gameId, pageIndex)
                .map(new OwnerReviewListMapper(this, section));
        Observable<ReviewSection> source2 = this.fetchReviews(gameId, pageIndex, 1, pageSize, "0", 0);
        // The stored page comes first, then the network page; ReviewListNonEmptyFilter decides
        // which of the two reach the subscriber.
        return Observable.concat(source1, source2).filter(new ReviewListNonEmptyFilter(this));
    }

    public Observable<ReviewSection> loadReviewsPage(int gameId, int pageIndex, int pageMode, int pageSize, String recipeId, long cursor) {
        // Mode 1 takes the stored-then-network path, where recipeId and cursor are replaced by "0"
        // and 0. Other modes go straight to the network with the caller's values. Example:
        // loadReviewsPage(7, 2, 1, 20, "abc", 99) calls loadReviews(7, 2, 20), and "abc" and 99
        // are dropped.
        return pageMode == 1
                ? this.loadReviews(gameId, pageIndex, pageSize)
                : this.fetchReviews(gameId, pageIndex, pageMode, pageSize, recipeId, cursor);
    }

    private Observable<ReviewSection> fetchReviews(int gameId, int pageIndex, int pageMode, int pageSize, String recipeId, long cursor) {
        // Every network review page is post-processed by ReviewListProcessor.
        return getGameRecommendModel().fetchReviewList(gameId, pageIndex, pageMode, pageSize, recipeId, cursor)
                .map(new ReviewListProcessor(this));
    }

    public Observable<ReviewRepository.GameReviewParams> loadReviewParams(int gameId, int pageIndex) {
        return getAttitudeRepository().loadReviews(gameId, pageIndex);
    }

    public Observable<Integer> praiseReview(int gameId, String reviewId, int type) {
        // The detail model takes reviewId, type and gameId in that order, unlike this method's
        // gameId-first signature.
        return this.commentModel().praiseReview(reviewId, type, gameId);
    }

    public Observable<ImageSection> loadGameImages(int gameId, int pageSize) {
        // A page-1 section that GameImageListBinder fills from loadGameTagsObservable's result.
        ImageSection section = new ImageSection(gameId, pageSize, 1);
        Observable<ImageSection> source1 = getGameImageModel().loadGameTagsObservable(gameId)
                .map(new GameImageListBinder(this, section));
        Observable<ImageSection> source2 = fetchGameImages(gameId, 1, pageSize);
        // ValidImageFilter passes only non-null sections whose images list is non-null, so a
        // section whose images were left null is dropped.
        return Observable.concat(source1, source2).filter(new ValidImageFilter(this));
    }

    public Observable<ImageSection> loadGameImages(int gameId, int pageIndex, int pageSize) {
        // Page indexes of 1 or below, including 0 and negatives, take the stored-then-network path
        // for page 1. Example: pageIndex 0 loads page 1, while pageIndex 3 fetches page 3 from the
        // network only.
        return pageIndex <= 1
                ? loadGameImages(gameId, pageSize)
                : fetchGameImages(gameId, pageIndex, pageSize);
    }

    private Observable<ImageSection> fetchGameImages(int gameId, int pageIndex, int pageSize) {
        // GameImageMapper converts the server images and, for completed loads, writes them into
        // the stored model by page.
        Observable<ImageSection> source = getGameRecommendModel().fetchGameImages(gameId, pageIndex, pageSize);
        return source.map(new GameImageMapper(this));
    }

    public Observable<List<CommentItem>> loadRecommendItems(int gameId) {
        Observable<List<CommentItem>> source1 = this.getGameImageModel().loadItemsObservable(gameId);
        Observable<List<CommentItem>> source2 = getGameRecommendModel().fetchRecommendContents(gameId)
                .flatMap(new RecommendContentMapper(this));
        // NonEmptyListFilter drops null or empty lists from either source, so a missing stored
        // list never reaches the subscriber as an empty result.
        return Observable.concat(source1, source2).filter(new NonEmptyListFilter(this));
    }

    // The presenter's names for the loads above. Down to the request, loadReviewsPage's second
    // argument is the list type (1 newest, 2 hot) and its third the page.
    public Observable<ReviewSection> loadReviewsByAttitude(int gameId, int type, int pageSize) {
        // Always takes the mode-1 stored-then-network path, with type in the pageIndex slot,
        // recipe "0" and cursor 0.
        return loadReviewsPage(gameId, type, 1, pageSize, "0", 0);
    }

    public Observable<ReviewSection> loadCommentPage(int gameId, int type, int page, int pageSize, String recipeId, long cursor) {
        // Passed through unchanged; a page argument of 1 selects the stored-then-network path and
        // discards recipeId and cursor.
        return loadReviewsPage(gameId, type, page, pageSize, recipeId, cursor);
    }

    public Observable<ImageSection> loadOtherGameReviews(int gameId, int pageSize) {
        // Same as loadGameImages for page 1.
        return loadGameImages(gameId, pageSize);
    }

    public Observable<ImageSection> loadReviewPage(int gameId, int pageIndex, int pageSize) {
        return loadGameImages(gameId, pageIndex, pageSize);
    }

    public Observable<ReviewRepository.GameReviewParams> updateAttitude(int gameId, int attitude) {
        // attitude is passed as loadReviewParams' pageIndex, which becomes
        // GameReviewParams.userOption.
        return loadReviewParams(gameId, attitude);
    }

    public Observable<ReviewRepository.GameReviewParams> loadReviewSection(int gameId) {
        // Uses the fixed value 1 as the second argument, which becomes userOption.
        return loadReviewParams(gameId, 1);
    }

    public Observable<Integer> voteReview(int gameId, String reviewId, int attitude) {
        return praiseReview(gameId, reviewId, attitude);
    }

    public GameReviewSummary getSummary() {
        // Returns null until summary has been assigned.
        return this.summary;
    }
}
