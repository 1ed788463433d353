/*
 * Declares the single POST endpoint for a game's score dimensions, bound to the noah_review
 * service name. Its path matches the prefix that GetDimensionInfoRequest.toString builds.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.annotation.ServiceName;

import com.ct.rantu.review.data.api.model.noah_review.score.GetDimensionInfoRequest;
import com.ct.rantu.review.data.api.model.noah_review.score.GetDimensionInfoResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface ScoreService {
	
	/**
	 * 评测——获取维度信息
	 */
	@ServiceName(value = "noah_review")
	@POST("/api/noah_review.score.getDimensionInfo?ver=1.0.0")
	Call<GetDimensionInfoResponse> getDimensionInfo(@Body GetDimensionInfoRequest requestBody);
	
}
