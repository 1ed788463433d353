/*
 * Declares the reply and review operations of the review detail screen as RxJava Observables, so
 * each result reaches a subscriber asynchronously. Replies load page by page from a string start
 * value, deletions report a Boolean, new replies come back as Reply objects, and likeReview yields
 * an Integer.
 */
package com.ct.rantu.review.detail.model;

import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

/**
 * Extends MvpModel, so implementations serve as the model layer for an MVP presenter.
 */
public interface IReviewDetailModel extends MvpModel {

    /**
     * 加载回复列表
     */
    Observable<List<Reply>> getReplyList(int gameId, String reviewId, String start);

    /**
     * 删除评论
     */
    Observable<Boolean> deleteReview(int gameId, String reviewId);

    /**
     * 删除回复
     */
    Observable<Boolean> deleteReply(int gameId, String reviewId, String replyId);

    /**
     * 回复
     */
    Observable<Reply> addReply(int gameId, String reviewId, String replyToName, UserDetail replyToId, UserDetail replyTo, String content);

    /**
     * 回复评论
     */
    Observable<Reply> addReplyToReview(int gameId, String reviewId, String replyToName, UserDetail replyTo);

    /**
     * 点赞
     */
    Observable<Integer> likeReview(String token, int gameId, int vote);
}
