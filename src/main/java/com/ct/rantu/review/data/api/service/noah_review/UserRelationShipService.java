package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.review.data.api.model.noah_review.userRelationShip.GetAttentionUserReviewListRequest;
import com.ct.rantu.review.data.api.model.noah_review.userRelationShip.GetAttentionUserReviewListResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

/**
 * 用户关系链服务
 */

public interface UserRelationShipService {

    /**
     * 获取关注用户评论列表
     */
    @POST("/api/noah_review.userRelationShip.getAttentionUserReviewList?ver=1.0.0")
    @BusinessType("noah_review")
    Call<GetAttentionUserReviewListResponse> getAttentionUserReviewList(@Body GetAttentionUserReviewListRequest request);

}
