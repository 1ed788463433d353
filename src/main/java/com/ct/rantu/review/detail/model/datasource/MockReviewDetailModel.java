/*
 * Implements ReviewDetailModel with data built locally instead of remote requests. fetchReview and
 * fetchReplies defer to OnSubscribe classes that build fixed sample data when subscribed. The
 * delete calls emit true and praiseReview echoes its id, each at once. addReplyTo builds the reply
 * here and attaches a clock-based id through ReplyIdCombiner.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;

import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.review.data.api.model.noah_review.reply.AddResponse;
import com.ct.rantu.review.detail.model.ReviewDetailModel;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.List;

public class MockReviewDetailModel implements ReviewDetailModel {

    @Override
    public Observable<Review> fetchReview(int gameId, String reviewId) {
        // Only fetchReview moves its work to the mock scheduler; fetchReplies builds its list on
        // whatever thread subscribes.
        return Observable.create(new MockReviewSubscriber(this)).subscribeOn(ReviewSchedulerHolder.getInstance().mockScheduler());
    }

    @Override
    public Observable<List<AdditionReview>> fetchAdditionReviews(int gameId, String reviewId, int pageNo, int pageSize) {
        return null;
    }

    @Override
    public Observable<Boolean> deleteReview(int gameId, String reviewId) {
        // Emits true whatever ids are passed, with no check.
        return Observable.just(true);
    }

    @Override
    public Observable<List<Reply>> fetchReplies(int reviewId, String reviewContentId, String replyContentId) {
        return Observable.create(new MockReplyListSubscriber(this));
    }

    @Override
    public Observable<Reply> addReply(int reviewId, String reviewContentId, String content, UserDetail user) {
        // A plain reply has no target, so replyTo is passed as null.
        return addReplyTo(reviewId, reviewContentId, content, user, null);
    }

    @Override
    public Observable<Reply> addReplyTo(int reviewId, String reviewContentId, String content, UserDetail user, UserDetail replyTo) {
        Reply newlyReply = new Reply();
        newlyReply.gameId = reviewId;
        newlyReply.reviewId = reviewContentId;
        newlyReply.content = content;
        newlyReply.createTime = System.currentTimeMillis();
        newlyReply.author = user;
        newlyReply.replyTo = replyTo;

        // The reply id is the current millisecond time as a string, so two replies made in the
        // same millisecond get the same id.
        AddResponse replyId = new AddResponse();
        replyId.result.data = new AddResponse.ResponseData();
        replyId.result.data.replyId = System.currentTimeMillis() + "";

        // zip pairs the single reply with the single response, emits one Reply carrying that id,
        // and then completes.
        return Observable.zip(Observable.just(newlyReply), Observable.just(replyId), new ReplyIdCombiner(this));
    }

    @Override
    public Observable<Boolean> deleteReply(int reviewId, String reviewContentId, String replyContentId) {
        return Observable.just(true);
    }

    @Override
    public Observable<Integer> praiseReview(String uid, int reviewId, int action) {
        // Echoes reviewId, the same value the network ReviewLikeMapper emits on success.
        return Observable.just(reviewId);
    }
}
