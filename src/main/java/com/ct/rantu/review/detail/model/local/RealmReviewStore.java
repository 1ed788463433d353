/*
 * Stores reviews, replies, follow-up reviews and the current user's like state in the local Realm
 * database, and serves all three repository interfaces through RxJava observables. Each write
 * method opens a Realm from ReviewModuleApplication, runs one of this package's Transaction
 * classes synchronously with executeTransaction, and closes the Realm. It then returns an
 * observable of its input or a fixed value, so the write happens at call time, not when the
 * observable is subscribed. Only fetchReview defers its work, running LoadReviewFunc on the review
 * scheduler. Author details carried by replies and reviews are also saved through the user
 * module's UserModel.
 */
package com.ct.rantu.review.detail.model.local;

import android.support.v4.util.Pair;

import rx.Observable;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.ReviewDetailModel;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于Realm实现本地点评数据存储；
 */
public class RealmReviewStore implements ReplyRepository, ReviewRepository, ReviewDetailModel {

    @Override
    public Observable<Review> fetchReview(final int gameId, final String reviewId) {
        // Wrapping both keys in a Pair lets LoadReviewFunc run lazily inside flatMap. subscribeOn
        // and observeOn use the same review scheduler, so both the Realm read and the delivery of
        // its result happen there.
        return Observable.just(new Pair<>(gameId, reviewId))
                .flatMap(new LoadReviewFunc(this))
                .subscribeOn(ReviewSchedulerHolder.getInstance().getScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getScheduler())
                .doOnError(new ErrorLogAction(this));
    }

    @Override
    public Observable<List<AdditionReview>> fetchAdditionReviews(int gameId, String reviewId, int beginDate, int lastDate) {
        return null;
    }

    @Override
    public Observable<Boolean> deleteReview(int gameId, final String reviewId) {
        // The delete runs at once on the caller's thread, and true is emitted whether or not a
        // review matched.
        final Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new DeleteReviewTransaction(this, gameId, reviewId));
        realm.close();

        return Observable.just(true);
    }

    @Override
    public Observable<List<Reply>> fetchReplies(final int gameId, final String reviewId, String cursor) {
        final Realm realm = ReviewModuleApplication.getInstance().getRealm();
        List<Reply> replies = new ArrayList<>();
        try{
            List<ReplyRecord> replyRecords =new ArrayList<>();
            realm.beginTransaction();
            // Replies come only from the first matching review. With no match, first() throws, and
            // the catch path returns an empty list.
            for (ReplyRecord replyEntity : realm.where(ReviewEntity.class)
                    .equalTo("gameId", gameId)
                    .equalTo("reviewKey", reviewId)
                    .findAll().first().getReplies()) {
                // Each reply is copied so it can still be read after the Realm is closed.
                replyRecords.add(replyEntity.copy());
            }
            realm.commitTransaction();
            realm.close();
            // The conversion to Reply happens only on subscription and works on the detached
            // copies, with concatMap keeping their stored order.
            return Observable.from(replyRecords).concatMap(new ExtractReplyFunc(this)).toList();

        }catch (Throwable e){
            realm.cancelTransaction();
            realm.close();
        }
        return Observable.just(replies);
    }

    @Override
    public Observable<Reply> addReply(final int gameId, final String reviewId, final String content, final UserDetail user) {
        // A plain reply reuses addReplyTo with a null recipient, so no toUid is stored.
        return addReplyTo(gameId, reviewId, content, user, null);
    }

    @Override
    public Observable<Reply> addReplyTo(final int gameId, final String reviewId, final String content, final UserDetail fromUser, final UserDetail toUser) {
        final Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new AddReplyEntryTransaction(this, gameId, reviewId, content, fromUser, toUser));
        realm.close();

        // The reply is written locally, but the observable emits null instead of the created
        // record.
        return Observable.just((Reply) null);
    }

    @Override
    public Observable<Reply> saveReply(int gameId, String reviewId, Reply reply) {
        if (reply == null) {
            return Observable.just((Reply) null);
        }

        UserModel userModel = UserServiceLocator.getService(UserModel.class);
        // The author's details are stored through UserModel before the reply record is written.
        userModel.saveUserDetail(reply.user);

        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new InsertReplyTransaction(this, gameId, reviewId, reply));
        realm.close();
        return Observable.just(reply);
    }

    @Override
    public Observable<List<Reply>> saveReplies(final int gameId, final String reviewId, final List<Reply> replies) {
        // A null or empty list is returned unchanged, without touching UserModel or Realm.
        if (replies == null || replies.size() == 0) {
            return Observable.just(replies);
        }

        List<UserDetail> userDetailList = new ArrayList<>();
        for (Reply reply : replies) {
            // Null replies are skipped here and again inside InsertRepliesTransaction.
            if (reply != null) {
                userDetailList.add(reply.user);
            }
        }

        if (!userDetailList.isEmpty()) {
            UserModel userModel = UserServiceLocator.getService(UserModel.class);
            userModel.saveUserDetails(userDetailList);
        }

        final Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new InsertRepliesTransaction(this, gameId, reviewId, replies));
        realm.close();
        return Observable.just(replies);
    }

    @Override
    public Observable<Review> saveReview(Review review) {
        if (review == null) {
            return Observable.just((Review) null);
        }

        final Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new SaveReviewTransaction(this, review));
        realm.close();

        // Unlike saveReply, this saves the author's details only after the review transaction has
        // committed.
        UserModel userModel = UserServiceLocator.getService(UserModel.class);
        userModel.saveUserDetail(review.userDetail);
        return Observable.just(review);
    }

    @Override
    public Observable<List<AdditionReview>> saveAdditionReviews(final int gameId, final String reviewId, final List<AdditionReview> additionReviews) {
        final Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new InsertAdditionReviewsTransaction(this, gameId, reviewId, additionReviews));
        realm.close();

        // The input list is emitted back unchanged after the write.
        return Observable.just(additionReviews);
    }

    @Override
    public Observable<Boolean> deleteReply(final int gameId, final String reviewId, final String replyId) {
        final Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new DeleteReplyTransaction(this, gameId, reviewId, replyId));
        realm.close();

        return Observable.just(true);
    }

    @Override
    public Observable<Integer> praiseReview(final String reviewId, final int score, final int gameId) {
        final Realm realm = ReviewModuleApplication.getInstance().getRealm();
        // The score is applied to the current user's CommentAttitude for this review, and the same
        // score is emitted back.
        realm.executeTransaction(new SaveScoreTransaction(this, gameId, reviewId, score));
        realm.close();
        return Observable.just(score);
    }
}
