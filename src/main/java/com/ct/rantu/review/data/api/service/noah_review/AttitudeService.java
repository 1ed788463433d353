/*
 * Declares the two review attitude endpoints as Retrofit-style POST methods. Each sends its
 * request model as the body and is bound to the noah_review service name that AttitudeManager
 * checks before calling.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.annotation.ServiceName;

import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesRequest;
import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesResponse;
import com.ct.rantu.review.data.api.model.noah_review.attitude.IndicateRequest;
import com.ct.rantu.review.data.api.model.noah_review.attitude.IndicateResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

/**
 * indicate maps to the like or dislike endpoint, and getAttitudes to the attitude lookup for a
 * list of game ids.
 */
public interface AttitudeService {
	
	/**
	 * 评测——点赞/点踩
	 */
	@ServiceName(value = "noah_review")
	@POST("/api/noah_review.attitude.indicate?ver=1.0.0")
	Call<IndicateResponse> indicate(@Body IndicateRequest requestBody);
	
	/**
	 * 评测——获取态度
	 */
	@ServiceName(value = "noah_review")
	@POST("/api/noah_review.attitude.getAttitudes?ver=1.0.0")
	Call<GetAttitudesResponse> getAttitudes(@Body GetAttitudesRequest requestBody);
	
}
