/*
 * Enum singleton that wraps QualificationService. check copies the user's ucid, the game id and a
 * type into a CheckRequest and returns the call, or null when noah_review is not registered.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.base.ServiceRegistry;
import cn.brivovia.maso.base.network.service.factory.ServiceFactory;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.review.data.api.model.noah_review.qualification.CheckRequest;
import com.ct.rantu.review.data.api.model.noah_review.qualification.CheckResponse;

public enum QualificationManager {
	
	INSTANCE;
	
	private QualificationService qualificationService;
	
	private QualificationManager() {
		qualificationService = ServiceFactory.create(QualificationService.class);
	}
	
	public NGCall<CheckResponse> check(Long ucid, Integer gameId, Integer type) {
		if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) {
			// 服务未注册时，返回空。
			return null;
		}
		CheckRequest requestBody = new CheckRequest();
		requestBody.data.ucid = ucid;
		requestBody.data.gameId = gameId;
		requestBody.data.type = type;
		// Same cast through Object as in AttitudeManager; it fails at run time unless the returned
		// object is an NGCall.
		return (NGCall<CheckResponse>) (Object) qualificationService.check(requestBody);
	}

}
