/*
 * Implements ReviewDetailModel over remote calls. Each method builds a request from ReviewApi or
 * ReplyApi, wraps it in RequestOnSubscribe, checks the response in doOnNext with a matching
 * checker, maps it to a domain value, and subscribes on the request scheduler. An exception thrown
 * by a checker inside doOnNext turns the stream into an error, so the mapper never sees that
 * response. fetchReview runs two such chains, one for the detail and one for the first reply page,
 * and zips them into one Review.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;

import com.ct.rantu.business.reactive.RequestOnSubscribe;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.api.model.noah_review.reply.AddResponse;
import com.ct.rantu.review.data.api.service.noah_review.ReplyApi;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;
import com.ct.rantu.review.detail.model.ReviewDetailModel;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.List;

public class NetworkReviewDetailModel implements ReviewDetailModel {

    @Override
    public Observable<Review> fetchReview(int gameId, String reviewContentId) {
        // Additions are requested as page 1 of 40 with order 2; ReviewDetailMapper takes the page
        // total of this response as the addition count.
        int additionPageNo = 1;
        int additionPageSize = 40;
        int additionOrder = 2;
        cn.brivovia.maso.call.NGCall request = ReviewApi.INSTANCE.getReviewDetailWithAddition(gameId, reviewContentId, additionOrder, additionPageNo, additionPageSize);
        // The fourth argument is 0 here, as it is in fetchReplies, and the last argument, where
        // fetchReplies passes a reply content id, is the fixed "0".
        int order = 0;
        int pageSize = 10;
        // Both requests are built here, before anyone subscribes. zip below waits for one Review
        // and one reply list and merges them with ReviewWithRepliesCombiner, so an error in either
        // chain fails the whole result. doOnError with IgnoreErrorConsumer leaves that error in
        // place.
        cn.brivovia.maso.call.NGCall requestReplyList = ReplyApi.INSTANCE.getReplyList(gameId, reviewContentId, order, pageSize, "0");

        // 1. 获取点评详情
        // 2. 获取点评回复列表
        return Observable.zip(
                Observable.create((Observable.OnSubscribe) new RequestOnSubscribe(request))
                        .doOnNext(new ReviewDetailChecker(this))
                        .flatMap(new ReviewDetailMapper(this, gameId))
                        .subscribeOn(ReviewSchedulerHolder.getInstance().requestScheduler()),
                Observable.create((Observable.OnSubscribe) new RequestOnSubscribe(requestReplyList))
                        .doOnNext(new ReviewReplyListChecker(this))
                        .flatMap(new ReviewReplyListMapper(this, gameId, reviewContentId))
                        .subscribeOn(ReviewSchedulerHolder.getInstance().requestScheduler()),
                new ReviewWithRepliesCombiner(this))
        .subscribeOn(ReviewSchedulerHolder.getInstance().resultScheduler())
        .doOnError(new IgnoreErrorConsumer(this));
    }

    @Override
    public Observable<List<AdditionReview>> fetchAdditionReviews(int gameId, String reviewContentId, int pageNo, int pageSize) {
        // pageNo and pageSize go to the request unchanged; gameId fills the mapper's int id and
        // reviewContentId its source id.
        cn.brivovia.maso.call.NGCall request = ReviewApi.INSTANCE.getAdditionList(gameId, reviewContentId, pageNo, pageSize);
        return Observable.create((Observable.OnSubscribe) new RequestOnSubscribe(request))
                .doOnNext(new AdditionListChecker(this))
                .flatMap(new AdditionListMapper(this, gameId, reviewContentId))
                .subscribeOn(ReviewSchedulerHolder.getInstance().requestScheduler());
    }

    @Override
    public Observable<Boolean> deleteReview(int gameId, String reviewContentId) {
        cn.brivovia.maso.call.NGCall request = ReviewApi.INSTANCE.deleteReview(gameId, reviewContentId);
        // If the checker throws, the stream ends in error; otherwise ReviewDeleteMapper emits true
        // only for state code 2,000,000.
        return Observable.create((Observable.OnSubscribe) new RequestOnSubscribe(request))
                .doOnNext(new ReviewDeleteChecker(this))
                .flatMap(new ReviewDeleteMapper(this))
                .subscribeOn(ReviewSchedulerHolder.getInstance().requestScheduler());
    }

    @Override
    public Observable<List<Reply>> fetchReplies(int reviewId, String reviewContentId, String replyContentId) {
        // Always asks for the first ten replies; replyContentId is passed through as the last list
        // argument.
        int pageNo = 0;
        int pageSize = 10;
        cn.brivovia.maso.call.NGCall request = ReplyApi.INSTANCE.getReplyList(reviewId, reviewContentId, pageNo, pageSize, replyContentId);
        return Observable.create((Observable.OnSubscribe) new RequestOnSubscribe(request))
                .doOnNext(new ReplyListChecker(this))
                .flatMap(new ReplyListMapper(this, reviewId, reviewContentId))
                .subscribeOn(ReviewSchedulerHolder.getInstance().requestScheduler());
    }

    @Override
    public Observable<Reply> addReply(int reviewId, String reviewContentId, String content, UserDetail user) {
        // Same as addReplyTo with no reply target.
        return addReplyTo(reviewId, reviewContentId, content, user, null);
    }

    @Override
    public Observable<Reply> addReplyTo(int reviewId, String reviewContentId, String content, UserDetail user, UserDetail replyTo) {
        // The reply is built locally before the request, and only replyId is filled in later from
        // the server response.
        Reply newlyReply = new Reply();
        newlyReply.sequence = reviewId;
        newlyReply.reviewId = reviewContentId;
        newlyReply.content = content; // 评论内容
        // modifyTime comes from the local clock in milliseconds, not from the server.
        newlyReply.modifyTime = System.currentTimeMillis();
        newlyReply.user = user; // 评论人
        newlyReply.replyToUser = replyTo; // 被回复人

        // 提交到远端，返回回复内容ID
        cn.brivovia.maso.call.NGCall request = ReplyApi.INSTANCE.addReply(reviewId, reviewContentId, content, ServiceLocator.getInstance().getUserNavigator().getUid(replyTo));
        // This chain has no flatMap, so zip receives the checked AddResponse itself.
        Observable<AddResponse> replyId = Observable.create((Observable.OnSubscribe) new RequestOnSubscribe(request))
                .doOnNext(new ReplyAddChecker(this));
        // zip emits once: the local reply with the server's replyId set by ReplyAddCombiner; if
        // the check throws, zip errors and no reply is emitted.
        return Observable.zip(Observable.just(newlyReply), replyId, new ReplyAddCombiner(this))
                .subscribeOn(ReviewSchedulerHolder.getInstance().requestScheduler());
    }

    @Override
    public Observable<Boolean> deleteReply(int reviewId, String reviewContentId, String replyContentId) {
        cn.brivovia.maso.call.NGCall request = ReplyApi.INSTANCE.deleteReply(reviewId, replyContentId);
        // ReplyDeleteMapper turns state code 2,000,000 into true and any other outcome into false.
        return Observable.create((Observable.OnSubscribe) new RequestOnSubscribe(request))
                .doOnNext(new ReplyDeleteChecker(this))
                .flatMap(new ReplyDeleteMapper(this))
                .subscribeOn(ReviewSchedulerHolder.getInstance().requestScheduler());
    }

    @Override
    public Observable<Integer> praiseReview(String uid, int reviewId, int action) {
        cn.brivovia.maso.call.NGCall request = ReviewApi.INSTANCE.likeReview(uid, reviewId, action);
        // ReviewLikeMapper emits reviewId on success and 0 otherwise.
        return Observable.create((Observable.OnSubscribe) new RequestOnSubscribe(request))
                .doOnNext(new ReviewLikeChecker(this))
                .flatMap(new ReviewLikeMapper(this, reviewId))
                .subscribeOn(ReviewSchedulerHolder.getInstance().requestScheduler());
    }

}
