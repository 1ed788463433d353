/*
 * Declares the endpoints for reviews themselves: liking, adding, fetching liked ids, listing,
 * deleting, posting a follow-up and reading follow-ups. Each sends its request model as the POST
 * body under the noah_review service name. The model classes come from the review package, whose
 * AddRequest, DeleteRequest, GetListRequest and similar names also exist in the reply package, so
 * this interface and ReplyService must each import from their own package.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.annotation.PageType;
import cn.brivovia.maso.annotation.ServiceName;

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
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

/**
 * The first five methods use version 1.0.1 paths, while addition, getDetailWithAddition and
 * getAdditionList use 1.0.0. getList, getDetailWithAddition and getAdditionList carry the index
 * page type annotation, so the detail call is annotated like the two list calls; the remaining
 * methods have no page type.
 */
public interface ReviewService {

    /**
     * 评测——点赞评测
     */
    @ServiceName(value = "noah_review")
    @POST("/api/noah_review.review.like?ver=1.0.1")
    Call<LikeResponse> like(@Body LikeRequest requestBody);

    /**
     * 评测——增加评测
     */
    @ServiceName(value = "noah_review")
    @POST("/api/noah_review.review.add?ver=1.0.1")
    Call<AddResponse> add(@Body AddRequest requestBody);

    /**
     * 评测——获取被点赞的评论ID数组
     */
    @ServiceName(value = "noah_review")
    @POST("/api/noah_review.review.getLikedInfos?ver=1.0.1")
    Call<GetLikedInfosResponse> getLikedInfos(@Body GetLikedInfosRequest requestBody);

    /**
     * 评测——获取评测列表
     */
    @ServiceName(value = "noah_review")
    @PageType(value = "index")
    @POST("/api/noah_review.review.getList?ver=1.0.1")
    Call<GetListResponse> getList(@Body GetListRequest requestBody);

    /**
     * 评测——删除评测
     */
    @ServiceName(value = "noah_review")
    @POST("/api/noah_review.review.delete?ver=1.0.1")
    Call<DeleteResponse> delete(@Body DeleteRequest requestBody);

    /**
     * 评测——发布用户追评
     */
    @ServiceName(value = "noah_review")
    @POST("/api/noah_review.review.addition?ver=1.0.0")
    Call<AdditionResponse> addition(@Body AdditionRequest requestBody);
    /**
     * 评测——获取带追评的评测详情
     */
    @ServiceName(value = "noah_review")
    @PageType(value = "index")
    @POST("/api/noah_review.review.getDetailWithAddition?ver=1.0.0")
    Call<GetDetailWithAdditionResponse> getDetailWithAddition(@Body GetDetailWithAdditionRequest requestBody);

    /**
     * 评测——获取追评列表
     */
    @ServiceName(value = "noah_review")
    @PageType(value = "index")
    @POST("/api/noah_review.review.getAdditionList?ver=1.0.0")
    Call<GetAdditionListResponse> getAdditionList(@Body GetAdditionListRequest requestBody);
}
