/*
 * Repository behind the publish screen, built from small Func1 steps that each open and close
 * their own Realm. Saving a draft stores it with syncStatus 1 and emits the caller's PublishDraft.
 * Submitting stores it with syncStatus 2, posts it to the server as a review or an addition, then
 * stores it with syncStatus 0 and returns the list item to show. Dimension lists come from the
 * Realm cache first and from the server only when the cache is empty. The userDetail field is
 * filled asynchronously by UserDetailObserver and read when a new review is built.
 */
package com.ct.rantu.review.publish;

import android.text.TextUtils;

import rx.Observable;

import com.vellatia.commonlibrary.util.DeviceUtil;
import com.ct.rantu.business.debug.DebugAssert;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.review.AddResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.AdditionResponse;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;
import com.ct.rantu.review.data.pojo.AdditionReviewRm;
import com.ct.rantu.review.data.pojo.DimensionScore;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.game.model.ReviewModel;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * data repository : data process
 */
public class PublishModel implements PublishRepository {

    /**
     * Written on the ui scheduler by UserDetailObserver and set to null on error; getUserDetail
     * substitutes a placeholder while it is null.
     */
    UserDetail userDetail;//user profile details bean

    public PublishModel() {
        //load the current user's details in background
        UserServiceLocator.getService(UserModel.class)
                .loadUserDetail().subscribeOn(ReviewSchedulerHolder.getInstance().ioScheduler()).observeOn(ReviewSchedulerHolder.getInstance().uiScheduler())
                .subscribe(new UserDetailObserver(this));
    }

    // -----------------------------------------server----------------------------------------------
    @Override
    public Observable<List<ReviewScoreEntity>> loadAdditions(int gameId) {
        //get cached dimensions
        Observable<List<ReviewScoreEntity>> cacheObservable = loadCachedDimensions(gameId);
        //get dimensions from network
        Observable<List<ReviewScoreEntity>> networkObservable = fetchDimensionsFromServer(gameId);

        //define the publisher of the net data source
        return Observable.concat(cacheObservable, networkObservable).//merge observable to an observable sequentially
                filter(new NonEmptyListPredicate(this)).//filter the non-empty observable
                        first();//pickup the source observed observable
    }

    // cached observable
    private Observable<List<ReviewScoreEntity>> loadCachedDimensions(int gameId) {
        // Subscribed first by concat in loadAdditions. If it emits a non-empty list, first()
        // unsubscribes before the network source starts. If both sources give empty lists, first()
        // ends with a NoSuchElementException error.
        return Observable.just(gameId).map(new ScoreDimensionLoader(this));//produce a cached observable identified with gameId
    }

    // produce a network observable identified with gameId
    private Observable<List<ReviewScoreEntity>> fetchDimensionsFromServer(int gameId) {
        // The game id serves both as the mapped value and as the dimensionType given to
        // DimensionInfoFetcher.
        return Observable.just(gameId).map(new DimensionInfoFetcher(this, gameId));
    }

    // store the scores, submit to server, then save the submitted review locally
    @Override
    public Observable<ReviewItemData> submitReview(ReviewDraft review) {
        // Status 2 is stored by syncAdditions before the server call, and only ReviewSubmitFunc
        // resets it to 0 after success, so a failed submit leaves a row that DraftLoader still
        // finds.
        review.setSyncStatus(2);
        // The order is the local score sync, then ReviewSaveRouter's blocking server call, then
        // ReviewSubmitFunc's final save and conversion; an exception in any step ends the
        // Observable with onError.
        return syncAdditions(review).map(new ReviewSaveRouter(this)).map(new ReviewSubmitFunc(this));
    }

    //rating data
    void addReview(ReviewDraft review) {
        // Blocking call; the reviewId it returns becomes the draft's id, which saveToRealm and
        // persistReview use afterwards.
        AddResponse response = RequestExecutor.execute(
                ReviewApi.INSTANCE.addReview(review.getGameId(), review.getScore(), //identifier params
                        review.toAddRequestScores(), review.getContent())//data params
        );
        if (TextUtils.isEmpty(response.result.data.reviewId)) {
            DebugAssert.fail("reviewId from response is illvalid");
        }
        review.setReviewId(response.result.data.reviewId);
    }

    //comment data
    void addAddition(ReviewDraft review) {
        // Additions are sent with the reviewId already on the draft, which the presenter takes
        // from the edited item; the server is expected to echo that id and return a new
        // additionId.
        AdditionResponse response = RequestExecutor.execute(
                ReviewApi.INSTANCE.addAddition(review.getGameId(), review.getReviewId(), review.getScore(),
                        review.toAdditionRequestScores(), review.getContent())//params
        );
        if (!TextUtils.equals(review.getReviewId(), response.result.data.reviewId)) {
            DebugAssert.fail(String.format("reviewId[%s] from response not equals with request [%s]",
                    response.result.data.reviewId, review.getReviewId()));
        }
        if (TextUtils.isEmpty(response.result.data.additionId)) {
            DebugAssert.fail("additionId from response is illvalid");
        }
        // buildDraft later passes this additionId to the AdditionReviewRm it builds.
        review.additionId = response.result.data.additionId;
    }
//---------------------------------------client------------------------------------------------
    final void saveToRealm(ReviewDraft review) {
        // executeTransaction commits the write from ReviewWriteTransaction, or cancels it if that
        // throws, before the Realm is closed on this thread.
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new ReviewWriteTransaction(this, review));
        realm.close();
    }

    /**
     * Builds the item the list shows after a submit and updates local review data. A draft
     * carrying reviewItem is an addition and updates that item in place; otherwise a new Review is
     * built from the draft.
     */
    final ReviewItemData persistReview(ReviewDraft review) {
        ReviewItemData item = null;
        if (review.reviewItem != null) {//additon review
            AdditionReviewRm additionReview = buildDraft(review);
            RealmList<ReviewScoreEntity> scores =
                    DimensionScore.toScoreEntities(review.getScores(), review.getGameId(), review.getReviewId());
            // Formatted once, so the shown item and the stored comment get the same total score
            // string.
            String scoreAverage = ReviewDraft.formatScore(review.getScore());
            review.reviewItem.totalScore = scoreAverage;
            review.reviewItem.dimensionScores = ReviewScore.scoresFromRealm(review.getScores(), review.reviewItem.reviewId);
            review.reviewItem.additionReviews = appendAddition(review.reviewItem.additionReviews, review);
            // Incremented before submitReviewComment is called, so the stored total includes this
            // addition.
            review.reviewItem.additionReviewTotal++;
            review.reviewItem.modifyTime = review.getUpdateTime();
            item = review.reviewItem;
            item.voteCounter.setUpCount(0);

            new ReviewModel().submitReviewComment(scoreAverage, scores, additionReview,
                    review.reviewItem.additionReviewTotal, review.reviewItem.modifyTime);
        } else {//rating review
            // For a first review, the draft already carries the reviewId that addReview received
            // from the server.
            Review r = buildNewReview(review);
            new ReviewModel().appendReviewAttachments(review.getGameId(), ReviewEntity.fromReview(r));
            item = ReviewItemData.fromReview(r);
        }
        return item;
    }

    /**
     * Appends to the caller's list in place, creating it when null, so the new addition ends up
     * last in reviewItem.additionReviews.
     */
    private List<AdditionReview> appendAddition(List<AdditionReview> src, ReviewDraft review) {
        if (src == null) {
            src = new ArrayList<>();
        }
        AdditionReview addition = AdditionReview.fromReviewRecord(review);
        src.add(addition);
        return src;
    }

    /**
     * Creation and modify times both take the draft's update time; the author comes from
     * getUserDetail(), which may be the uid-only placeholder.
     */
    @android.support.annotation.NonNull
    private Review buildNewReview(ReviewDraft draft) {
        Review r = new Review();
        r.gameId = draft.getGameId();
        r.reviewId = draft.getReviewId();
        r.createTime = draft.getUpdateTime();
        r.modifyTime = draft.getUpdateTime();
        r.content = draft.getContent();
        r.contentType = draft.getSourceType();
        r.totalScore = ReviewDraft.formatScore(draft.getScore());
        r.dimensionScores = DimensionScore.toReviewScores(draft.getScores(), draft.getGameId(), draft.getReviewId());
        r.phoneModel = DeviceUtil.getPhoneModel();
        r.userDetail = getUserDetail();

        return r;
    }

    /**
     * Fills a new AdditionReviewRm from the draft, with attitude fixed at 1; persistReview passes
     * it to ReviewModel.submitReviewComment.
     */
    @android.support.annotation.NonNull
    private AdditionReviewRm buildDraft(ReviewDraft draft) {
        AdditionReviewRm a = new AdditionReviewRm();
        a.a(draft.getGameId());
        a.b(draft.getReviewId());
        a.a(draft.additionId);
        a.c(draft.getContent());
        a.setAttitude(1);
        a.b(draft.getUpdateTime());
        a.a(draft.getUpdateTime());

        return a;
    }

    /**
     * Falls back to a placeholder holding only the current uid when UserDetailObserver has not
     * delivered or reported an error; the placeholder stays cached in userDetail until the
     * observer overwrites it.
     */
    public UserDetail getUserDetail() {
        if (userDetail == null) {
            userDetail = new UserDetail();
            userDetail.setSummary(new UserSummary());
            userDetail.getSummary().setUid(ServiceLocator.getInstance().getUserNavigator().getUid());
        }
        return userDetail;
    }

    /**
     * Converts the screen's PublishDraft into a ReviewDraft marked syncStatus 1 and stores it
     * locally; nothing is sent to the server.
     */
    @Override
    public Observable<PublishDraft> publish(PublishDraft draft) {
        ReviewDraft review = new ReviewDraft();
        // The game id is taken from draft.status.
        review.setGameId(draft.status);
        // With no title, the body is stored as content with sourceType 2; with a title, the title
        // is stored as content with sourceType 1.
        if (TextUtils.isEmpty(draft.title)) {
            review.setSourceType(2);
            review.setContent(draft.content);
        } else {
            review.setSourceType(1);
            review.setContent(draft.title);
        }
        review.setScore(draft.score);
        review.setScores(DimensionScore.fromScoreDimens(draft.scoreDimens, draft.status));
        review.setUpdateTime(System.currentTimeMillis());
        review.setSyncStatus(1);

        Observable<ReviewDraft> draftObservable = syncAdditions(review);//draft observable
        return draftObservable.map(new DraftConstantFunc(this, draft));
    }

    //store the dimension scores of the review locally before it goes on
    private Observable<ReviewDraft> syncAdditions(ReviewDraft draft) {
        // Wrapping the draft in just/map delays AdditionSyncFunc's Realm write until subscription,
        // so it runs on the subscriber's scheduler.
        return Observable.just(draft).map(new AdditionSyncFunc(this));
    }

    @Override
    public Observable<PublishDraft> loadDraft(int gameId) {
        // DraftLoader returns null when no pending row exists, so subscribers receive a null
        // PublishDraft in that case.
        return Observable.just(gameId).map(new DraftLoader(this));//produce a observable identified with gameId
    }

    @Override
    public Observable<Boolean> deleteReview(ReviewDraft draft) {
        // ReviewDraftResetter upserts the draft with syncStatus 0 and empty content, which hides
        // it from loadDraft, and emits true.
        return Observable.just(draft).map(new ReviewDraftResetter(this));
    }

    public Observable<ReviewDraft> loadReview(int gameId, long reviewId) {

        // PublishRequestLoader emits a copy of the stored draft that matches both ids, or null.
        return Observable.just(new PublishRequest(gameId, reviewId)).map(new PublishRequestLoader(this));
    }

    /**
     * Carries the query keys into PublishRequestLoader, which also keeps the copy it finds in
     * review.
     */
    class PublishRequest {
        final int gameId;
        ReviewDraft review;
        final long reviewId;
        PublishRequest(int gameId, long reviewId) {
            this.gameId = gameId;
            this.reviewId = reviewId;
        }
        /**
         * This constructor leaves reviewId at 0.
         */
        PublishRequest(int gameId) {
            this.gameId = gameId;
            this.reviewId = 0l;
        }
    }
}
