package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.a.a;
import cn.brivovia.maso.base.a.a.a.b;
import cn.brivovia.maso.base.a_2;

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
     * Single instance; the service below is fetched once, when the enum class initializes, and
     * every call shares it.
     */
    INSTANCE;

    private ReplyService replyService = (ReplyService) b.a(ReplyService.class);

    public a<GetListResponse> getReplyList(Integer gameId, String reviewId, int page, int size, String lastRecordId) {
        // The check runs before any request is built, so a failing check never reaches the
        // service.
        if (!a_2.a.b("noah_review")) return null;

        GetListRequest request = new GetListRequest();
        ((GetListRequest.Data) request.data).gameId = gameId;
        ((GetListRequest.Data) request.data).reviewId = reviewId;
        ((GetListRequest.Data) request.data).page.page = page;
        ((GetListRequest.Data) request.data).page.size = size;
        ((GetListRequest.Data) request.data).lastRecordId = lastRecordId;
        // The step through a<?> lets the result take this type parameter whatever the service call
        // declares; the cast is unchecked at run time, so a wrong type shows up only where the
        // result is read.
        return (a<GetListResponse>) (a<?>) (replyService.getList(request));
    }

    public a<AddResponse> addReply(Integer gameId, String reviewId, String content, Long replyToUserId) {
        if (!a_2.a.b("noah_review")) return null;

        AddRequest request = new AddRequest();
        ((AddRequest.Data) request.data).gameId = gameId;
        ((AddRequest.Data) request.data).reviewId = reviewId;
        ((AddRequest.Data) request.data).content = content;
        ((AddRequest.Data) request.data).replyToUserId = replyToUserId;
        return (a<AddResponse>) (a<?>) (replyService.add(request));
    }

    public a<DeleteResponse> deleteReply(Integer gameId, String replyId) {
        if (!a_2.a.b("noah_review")) return null;

        DeleteRequest request = new DeleteRequest();
        ((DeleteRequest.Data) request.data).gameId = gameId;
        ((DeleteRequest.Data) request.data).replyId = replyId;
        return (a<DeleteResponse>) (a<?>) (replyService.delete(request));
    }

    /**
     * Unlike the other calls, gameId comes last here, and likeType is also an Integer, so swapping
     * them still compiles.
     */
    public a<LikeResponse> likeReply(String replyId, Integer likeType, Integer gameId) {
        if (!a_2.a.b("noah_review")) return null;

        LikeRequest request = new LikeRequest();
        ((LikeRequest.Data) request.data).replyId = replyId;
        ((LikeRequest.Data) request.data).likeType = likeType;
        ((LikeRequest.Data) request.data).gameId = gameId;
        return (a<LikeResponse>) (a<?>) (replyService.like(request));
    }

    public a<GetLikedInfosResponse> getReplyLikedInfos(List<GetLikedInfosRequest.RequestGames> games) {
        if (!a_2.a.b("noah_review")) return null;

        // The caller's list is stored by reference, not copied, and a null or empty list is passed
        // on unchecked.
        GetLikedInfosRequest request = new GetLikedInfosRequest();
        ((GetLikedInfosRequest.Data) request.data).games = games;
        return (a<GetLikedInfosResponse>) (a<?>) (replyService.getLikedInfos(request));
    }
}
