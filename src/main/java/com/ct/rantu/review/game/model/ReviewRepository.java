/*
 * Loads and stores attitude records (AttitudeData, CommentLikeRm) using RxJava chains and Realm
 * writes. loadReviews and loadAttitudes wrap a request object in Observable.just and run it
 * through two map steps, so the work happens on subscription, on the subscriber's thread.
 * saveReviews and saveReviewList each open the application's Realm, run one transaction helper and
 * close the Realm. Changes reach the single ReviewLoadedListener through TaskExecutor.post rather
 * than a direct call.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;

import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesResponse;
import com.ct.rantu.review.data.pojo.CommentLikeRm;
import com.ct.rantu.review.game.model.pojo.AttitudeData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ReviewRepository {
    
    /**
     * Only one listener is kept; setListener replaces the previous one.
     */
    ReviewLoadedListener listener;

    /**
     * 设置评论是否已成功加载的监听器
     */
    public void setListener(ReviewLoadedListener listener) {
        this.listener = listener;
    }

    public Observable<GameReviewParams> loadReviews(int gameId, int pageIndex) {
        // Emits params for the game and the attitude, then applies the two mappers in this order.
        return Observable.just(new GameReviewParams(gameId, pageIndex))
                .map(new IndicateResultMapper(this))
                .map(new AttitudeIndicateHandler(this));
    }
    
    final void saveReviews(int reviewId, int userId) {
        // The Realm is closed right after the transaction. executeTransaction runs synchronously,
        // so RealmReviewDetailLoader has finished before close.
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new RealmReviewDetailLoader(this, reviewId, userId));
        realm.close();
    }

    public Observable<List<AttitudeData>> loadReviewsByIds(List<Integer> ids) {
        return this.loadAttitudes(new AttitudeRequest(ids));
    }

    /**
     * A single id is wrapped in a one-element list, so both entry points build the same kind of
     * AttitudeRequest.
     */
    public Observable<List<AttitudeData>> loadReviewsById(int id) {
        return this.loadAttitudes(new AttitudeRequest(id));
    }

    /**
     * Passes gameId as the only attitude id.
     */
    public Observable<List<AttitudeData>> fetchGameReviews(int gameId) {
        return loadReviewsById(gameId);
    }

    private Observable<List<AttitudeData>> loadAttitudes(AttitudeRequest request) {
        // The request passes through AttitudeListFetcher and then AttitudeListExtractor. Nothing
        // runs until subscription, because Observable.just only emits when subscribed.
        return Observable.just(request)
                .map(new AttitudeListFetcher(this))
                .map(new AttitudeListExtractor(this));
    }

    final void saveReviewList(List<AttitudeData> attitudes) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        // Uses the same open, transact, close pattern as saveReviews, with ItemUpdateTransaction
        // applying the whole list in one transaction.
        realm.executeTransaction(new ItemUpdateTransaction(this, attitudes));
        realm.close();
    }
    
    /**
     * Returns the first row whose targetId is gameId and whose userId is the current user's. If
     * none exists, it writes a new row, so the caller's Realm must be writable.
     */
    public CommentLikeRm findOrCreateReview(Realm realm, int gameId) {
        long userId = ServiceLocator.getInstance().getUserNavigator().getCurrentUserId();
        CommentLikeRm attitude = realm.where(CommentLikeRm.class)
                .equalTo("targetId", gameId)
                .equalTo("userId", userId)
                .findFirst();
        
        if (attitude == null) {
            // When no row exists, one is created with both keys and copied into the realm, in a
            // transaction of its own unless the caller's is open.
            CommentLikeRm newAttitude = new CommentLikeRm();
            newAttitude.setUserId(userId);
            newAttitude.setGameId(gameId);
            // Checking isInTransaction lets callers use this inside their own transaction, where
            // Realm would throw on a nested beginTransaction; in that case the caller commits the
            // new row.
            boolean ownTransaction = !realm.isInTransaction();
            if (ownTransaction) realm.beginTransaction();
            attitude = RealmUtils.copyToRealm(realm, newAttitude);
            if (ownTransaction) realm.commitTransaction();
        }
        
        return attitude;
    }

    void notifyAttitudeChanged(AttitudeData attitude) { notifyReviewLoaded(attitude); }

    void notifyReviewLoaded(AttitudeData attitude) {
        // Delivery is posted through TaskExecutor instead of calling the listener directly, so the
        // listener runs later, outside the caller's stack.
        TaskExecutor.post(new ListenerNotifyRunnable(this, attitude));
    }

    /**
     * data and success start as null and false. The single-id constructor builds a new list, while
     * the list constructor keeps the caller's list reference.
     */
    class AttitudeRequest {
        final List<Integer> ids;

        GetAttitudesResponse.ResponseData data;

        boolean success = false;

        AttitudeRequest(int id) {
            ids = new ArrayList<>();
            ids.add(id);
        }

        AttitudeRequest(List<Integer> ids) {
            this.ids = ids;
        }

    }

    public interface ReviewLoadedListener {
        void onReviewLoaded(AttitudeData attitude);
    }

    /**
     * reviewId holds the game id passed in, and userOption holds the second argument of
     * loadReviews; indicated starts false.
     */
    public static class GameReviewParams {
        final int reviewId;
        final int userOption;

        public boolean indicated = false;

        GameReviewParams(int gameId, int userOption) {
            this.reviewId = gameId;
            this.userOption = userOption;
        }

    }

}
