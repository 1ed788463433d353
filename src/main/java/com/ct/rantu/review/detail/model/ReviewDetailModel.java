package com.ct.rantu.review.detail.model;

import rx.Observable;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

import java.util.List;

/**
 * In ReviewDetailAdapter, fetchAdditionReviews treats page as 1-based and assumes 20 items per
 * page. fetchReplies treats an empty referenceSerial as the first page and 10 replies as a full
 * page. praiseReview's first argument is passed through as the review id, and it returns the given
 * userOption rather than a server result.
 */
public interface ReviewDetailModel extends BaseModel {

    /**
     * 获取评论详细信息
     *
     * @param gameId   游戏id
     * @param reviewId 评论id
     */
    Observable<Review> fetchReview(int gameId, String reviewId);

    /**
     * 分页加载加评论
     *
     * @param gameId   游戏id
     * @param reviewId 评论id
     * @param page     页数
     * @param pageSize 每页的条数
     */
    Observable<List<AdditionReview>> fetchAdditionReviews(int gameId, String reviewId, int page, int pageSize);

    /**
     * 分页加载评论的回复
     *
     * @param gameId          游戏id
     * @param reviewId        评论id
     * @param referenceSerial 分页参数replyId
     */
    Observable<List<Reply>> fetchReplies(int gameId, String reviewId, String referenceSerial);

    /**
     * 添加回复
     *
     * @param gameId    游戏id
     * @param reviewId  评论id
     * @param replyText 回复文字
     * @param replyBy   发起回复的用户
     * @return Observable<Reply>回复对象
     */
    Observable<Reply> addReply(int gameId, String reviewId, String replyText, UserDetail replyBy);

    /**
     * 添加回复
     *
     * @param gameId    游戏id
     * @param reviewId  评论id
     * @param replyText 回复文字
     * @param replyBy   发起回复的用户
     * @param replyTo   被回复的用户，可以为null
     * @return Observable<Reply>回复对象
     */
    Observable<Reply> addReplyTo(int gameId, String reviewId, String replyText, UserDetail replyBy, UserDetail replyTo);

    /**
     * 赞/踩评论
     */
    Observable<Integer> praiseReview(String reviewId, int userOption, int likeDelta);

    /**
     * 删除评论
     */
    Observable<Boolean> deleteReview(int gameId, String reviewId);

    /**
     * 删除回复
     */
    Observable<Boolean> deleteReply(int gameId, String reviewId, String replyId);

}
