package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.annotation.ServiceName;

import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesRequest;
import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesResponse;
import com.ct.rantu.review.data.api.model.noah_review.attitude.IndicateRequest;
import com.ct.rantu.review.data.api.model.noah_review.attitude.IndicateResponse;
import com.e.d.a.o;

/**
 * Both methods are bound to the "noah_review" service name. AttitudeManager checks that exact name
 * in ServiceRegistry before calling, so the two must change together.
 */
public interface AttitudeService {
	
	/**
	 * 评测——点赞/点踩
	 */
	@ServiceName(value = "noah_review")
	@o(a = "/api/noah_review.attitude.indicate?ver=1.0.0")
	com.e.d.b_2<IndicateResponse> indicate(@com.e.d.a.a IndicateRequest requestBody);
	
	/**
	 * 评测——获取态度
	 */
	@ServiceName(value = "noah_review")
	@o(a = "/api/noah_review.attitude.getAttitudes?ver=1.0.0")
	com.e.d.b_2<GetAttitudesResponse> getAttitudes(@com.e.d.a.a GetAttitudesRequest requestBody);
	
}
