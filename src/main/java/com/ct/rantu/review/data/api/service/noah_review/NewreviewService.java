/*
 * Declares five POST endpoints of the noah_review newreview service: add, getDetail, getList,
 * getOwnerReviewInfo and modify. Each method sends its request object as the body and returns a
 * Call typed to the matching response model, and each carries the same noah_review BusinessType
 * value.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.review.data.api.model.noah_review.newreview.AddRequest;
import com.ct.rantu.review.data.api.model.noah_review.newreview.AddResponse;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetDetailRequest;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetDetailResponse;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetListRequest;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetOwnerReviewInfoRequest;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetOwnerReviewInfoResponse;
import com.ct.rantu.review.data.api.model.noah_review.newreview.ModifyRequest;
import com.ct.rantu.review.data.api.model.noah_review.newreview.ModifyResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface NewreviewService {

    /**
     * The path names the remote method and the ver query parameter its version; the returned Call
     * is a handle, and nothing is sent until the caller executes or enqueues it.
     */
    @BusinessType(value = "noah_review")
    @POST("/api/noah_review.newreview.add?ver=1.0.0")
    Call<AddResponse> add(@Body AddRequest request);

    @BusinessType(value = "noah_review")
    @POST("/api/noah_review.newreview.getDetail?ver=1.0.0")
    Call<GetDetailResponse> getDetail(@Body GetDetailRequest request);

    /**
     * The ver parameter here is 1.0.1, while the other four endpoints send 1.0.0.
     */
    @BusinessType(value = "noah_review")
    @POST("/api/noah_review.newreview.getList?ver=1.0.1")
    Call<GetListResponse> getList(@Body GetListRequest request);

    @BusinessType(value = "noah_review")
    @POST("/api/noah_review.newreview.getOwnerReviewInfo?ver=1.0.0")
    Call<GetOwnerReviewInfoResponse> getOwnerReviewInfo(@Body GetOwnerReviewInfoRequest request);

    @BusinessType(value = "noah_review")
    @POST("/api/noah_review.newreview.modify?ver=1.0.0")
    Call<ModifyResponse> modify(@Body ModifyRequest request);
}
