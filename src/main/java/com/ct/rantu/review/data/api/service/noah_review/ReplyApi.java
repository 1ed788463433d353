/*
 * Wraps the reply endpoints of the noah_review service: each public method copies its arguments
 * into a freshly built request object and hands it to the shared service object, returning that
 * call as the typed NGCall. No method sends or waits on anything itself. All five first check the
 * registry, so callers must handle a null return before using the call. The only state is the
 * service field, which is set once and shared by every call.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.base.ServiceRegistry;
import cn.brivovia.maso.base.network.service.factory.ServiceFactory;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.review.data.api.model.noah_review.reply.AddRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.AddResponse;
import com.ct.rantu.review.data.api.model.noah_review.reply.DeleteRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.DeleteResponse;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetLikedInfosRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetLikedInfosResponse;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;
import com.ct.rantu.review.data.api.model.noah_review.reply.LikeRequest;
import com.ct.rantu.review.data.api.model.noah_review.reply.LikeResponse;

import java.util.List;

/**
 * 评论回复
 * <p>
 * Every call returns null when the "noah_review" check fails.
 */
public enum ReplyApi {

    /**
     * The only constant, so every caller goes through this one object and its one service field.
     */
    INSTANCE;

    /**
     * Built once when the enum is initialized, then reused by all five methods; if
     * ServiceFactory.create threw, the enum could not initialize and every use of ReplyApi would
     * fail.
     */
    private ReplyService replyService = ServiceFactory.create(ReplyService.class);

    public NGCall<GetListResponse> getReplyList(Integer gameId, String reviewId, int page, int size, String lastRecordId) {
        // The check comes before any request is built, so a failed check allocates nothing and
        // sends nothing.
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        GetListRequest request = new GetListRequest();
        request.data.gameId = gameId;
        request.data.reviewId = reviewId;
        // Writes into request.data.page, which relies on the request having created both data and
        // page; if either were null this line would throw NullPointerException.
        request.data.page.page = page;
        request.data.page.size = size;
        // Both page numbers and lastRecordId are sent together; none of them is checked or
        // reconciled here.
        request.data.lastRecordId = lastRecordId;
        // The step through NGCall<?> lets the result take this type parameter whatever the service call
        // declares; the cast is unchecked at run time, so a wrong type shows up only where the
        // result is read.
        return (NGCall<GetListResponse>) (NGCall<?>) (replyService.getList(request));
    }

    /**
     * replyToUserId is a boxed Long, so null is accepted and passed on unchanged.
     */
    public NGCall<AddResponse> addReply(Integer gameId, String reviewId, String content, Long replyToUserId) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        AddRequest request = new AddRequest();
        request.data.gameId = gameId;
        request.data.reviewId = reviewId;
        request.data.content = content;
        request.data.replyToUserId = replyToUserId;
        return (NGCall<AddResponse>) (NGCall<?>) (replyService.add(request));
    }

    public NGCall<DeleteResponse> deleteReply(Integer gameId, String replyId) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        DeleteRequest request = new DeleteRequest();
        request.data.gameId = gameId;
        request.data.replyId = replyId;
        return (NGCall<DeleteResponse>) (NGCall<?>) (replyService.delete(request));
    }

    /**
     * Unlike the other methods, gameId comes last; likeType and gameId are both Integer, so
     * swapped arguments still compile.
     */
    public NGCall<LikeResponse> likeReply(String replyId, Integer likeType, Integer gameId) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        LikeRequest request = new LikeRequest();
        request.data.replyId = replyId;
        request.data.likeType = likeType;
        request.data.gameId = gameId;
        return (NGCall<LikeResponse>) (NGCall<?>) (replyService.like(request));
    }

    public NGCall<GetLikedInfosResponse> getReplyLikedInfos(List<GetLikedInfosRequest.RequestGames> games) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        GetLikedInfosRequest request = new GetLikedInfosRequest();
        // The caller's list is assigned directly, with no copy and no null or empty check.
        request.data.games = games;
        return (NGCall<GetLikedInfosResponse>) (NGCall<?>) (replyService.getLikedInfos(request));
    }
}
