/*
 * Declares one POST endpoint that checks whether a user may review a game, sending CheckRequest as
 * the body. Its path carries version 1.0.1, and QualificationManager is its caller in these files.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.annotation.ServiceName;

import com.ct.rantu.review.data.api.model.noah_review.qualification.CheckRequest;
import com.ct.rantu.review.data.api.model.noah_review.qualification.CheckResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface QualificationService {
	
	/**
	 * 评测——检查参评资格
	 */
	@ServiceName(value = "noah_review")
	@POST("/api/noah_review.qualification.check?ver=1.0.1")
	Call<CheckResponse> check(@Body CheckRequest requestBody);
	
}
