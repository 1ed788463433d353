/*
 * Wraps the review endpoints of the noah_review service: listing reviews, reading a review with
 * its additions, adding or extending a review, deleting, liking and reading like state. Each
 * method builds a new request, fills its data fields from the arguments and returns the call from
 * the shared service object. No argument is validated here; nulls in boxed parameters pass
 * straight through. A null return means the registry check failed, so callers must test for it.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.base.ServiceRegistry;
import cn.brivovia.maso.base.network.service.factory.ServiceFactory;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.review.data.api.model.noah_review.review.AddRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.AddResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.AdditionRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.AdditionResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.DeleteRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.DeleteResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetAdditionListRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.GetAdditionListResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetLikedInfosRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.GetLikedInfosResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.GetListRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.LikeRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.LikeResponse;

import java.util.List;

/**
 * 评测
 * <p>
 * Every call returns null when the "noah_review" check fails.
 */
public enum ReviewApi {

    /**
     * The single enum constant; all callers share it and the service field below.
     */
    INSTANCE;

    /**
     * Created once at enum initialization and used by every method; an exception here would leave
     * ReviewApi unusable.
     */
    private ReviewService reviewService = ServiceFactory.create(ReviewService.class);

    /**
     * type and the page pair go into the same request; page and size are primitives and so can
     * never be null.
     */
    public NGCall<GetDetailWithAdditionResponse> getReviewDetailWithAddition(Integer gameId, String reviewId, Integer type, int page, int size) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        GetDetailWithAdditionRequest request = new GetDetailWithAdditionRequest();
        request.data.gameId = gameId;
        request.data.reviewId = reviewId;
        request.data.type = type;
        // Relies on the request constructor having created data.page; a null page would make this
        // throw NullPointerException.
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<GetDetailWithAdditionResponse>) (NGCall<?>) (reviewService.getDetailWithAddition(request));
    }

    public NGCall<GetAdditionListResponse> getAdditionList(Integer gameId, String reviewId, int page, int size) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        GetAdditionListRequest request = new GetAdditionListRequest();
        request.data.gameId = gameId;
        request.data.reviewId = reviewId;
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<GetAdditionListResponse>) (NGCall<?>) (reviewService.getAdditionList(request));
    }

    /**
     * lastRecordId and lastRecordModifyTime are both boxed and may be null; they are sent
     * alongside page and size without checks that they agree.
     */
    public NGCall<GetListResponse> getReviewList(Integer gameId, Integer type, String lastRecordId,
                                            Long lastRecordModifyTime, int page, int size) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        GetListRequest request = new GetListRequest();
        request.data.gameId = gameId;
        request.data.type = type;
        request.data.lastRecordId = lastRecordId;
        // Set even when null, so a first-page request simply leaves both cursor fields empty.
        request.data.lastRecordModifyTime = lastRecordModifyTime;
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<GetListResponse>) (NGCall<?>) (reviewService.getList(request));
    }

    /**
     * totalScore and scores are stored separately; nothing here checks that the total matches the
     * per-item scores.
     */
    public NGCall<AddResponse> addReview(Integer gameId, Double totalScore, List<AddRequest.RequestScores> scores, String content) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        AddRequest request = new AddRequest();
        request.data.gameId = gameId;
        request.data.totalScore = totalScore;
        request.data.scores = scores;
        request.data.content = content;
        return (NGCall<AddResponse>) (NGCall<?>) (reviewService.add(request));
    }

    /**
     * Carries the same fields as addReview plus reviewId, but scores uses
     * AdditionRequest.RequestScores, a separate nested type, so a list built for addReview cannot
     * be passed here.
     */
    public NGCall<AdditionResponse> addAddition(Integer gameId, String reviewId, Double totalScore,
                                           List<AdditionRequest.RequestScores> scores, String content) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        AdditionRequest request = new AdditionRequest();
        request.data.gameId = gameId;
        request.data.reviewId = reviewId;
        request.data.totalScore = totalScore;
        request.data.scores = scores;
        request.data.content = content;
        return (NGCall<AdditionResponse>) (NGCall<?>) (reviewService.addition(request));
    }

    /**
     * Only gameId and reviewId are sent; nothing here checks whether the review exists or belongs
     * to the caller.
     */
    public NGCall<DeleteResponse> deleteReview(Integer gameId, String reviewId) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        DeleteRequest request = new DeleteRequest();
        request.data.gameId = gameId;
        request.data.reviewId = reviewId;
        return (NGCall<DeleteResponse>) (NGCall<?>) (reviewService.delete(request));
    }

    /**
     * gameId comes last here, as in the reply like call; likeType and gameId are both Integer, so
     * swapping them still compiles.
     */
    public NGCall<LikeResponse> likeReview(String reviewId, Integer likeType, Integer gameId) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        LikeRequest request = new LikeRequest();
        request.data.reviewId = reviewId;
        request.data.likeType = likeType;
        request.data.gameId = gameId;
        // The cast through NGCall<?> is unchecked; a mismatched response type fails only where the
        // result is read.
        return (NGCall<LikeResponse>) (NGCall<?>) (reviewService.like(request));
    }

    /**
     * GetLikedInfosRequest here is the review package's class, not the reply one with the same
     * simple name; the list is assigned as given, without a copy.
     */
    public NGCall<GetLikedInfosResponse> getReviewLikedInfos(List<GetLikedInfosRequest.RequestGames> games) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        GetLikedInfosRequest request = new GetLikedInfosRequest();
        request.data.games = games;
        return (NGCall<GetLikedInfosResponse>) (NGCall<?>) (reviewService.getLikedInfos(request));
    }
}
