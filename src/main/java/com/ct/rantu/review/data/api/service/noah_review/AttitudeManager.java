/*
 * Single entry point for review like and dislike calls. The enum's one instance builds an
 * AttitudeService through ServiceFactory. Each method fills a request model and returns the
 * resulting call, or null when the noah_review service is not registered.
 */
package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.base.ServiceRegistry;
import cn.brivovia.maso.base.network.service.factory.ServiceFactory;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesRequest;
import com.ct.rantu.review.data.api.model.noah_review.attitude.GetAttitudesResponse;
import com.ct.rantu.review.data.api.model.noah_review.attitude.IndicateRequest;
import com.ct.rantu.review.data.api.model.noah_review.attitude.IndicateResponse;

import java.util.List;

public enum AttitudeManager {
	
	INSTANCE;
	
	private AttitudeService attitudeService;
	
	/**
	 * Runs once, when INSTANCE is first touched, so the service is created a single time and
	 * shared by all callers.
	 */
	private AttitudeManager() {
		attitudeService = ServiceFactory.create(AttitudeService.class);
	}
	
	public NGCall<IndicateResponse> indicate(Integer gameId, Integer indicateType) {
		if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) {
			// 服务未注册时，返回空。
			return null;
		}
		IndicateRequest requestBody = new IndicateRequest();
		requestBody.data.gameId = gameId;
		requestBody.data.indicateType = indicateType;
		// Casting through Object lets the compiler accept turning the Call into an NGCall; at run
		// time it throws ClassCastException if the returned object is not an NGCall.
		return (NGCall<IndicateResponse>) (Object) attitudeService.indicate(requestBody);
	}
	
	public NGCall<GetAttitudesResponse> getAttitudes(List<Integer> gameIds) {
		if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) {
			// 服务未注册时，返回空。
			return null;
		}
		GetAttitudesRequest requestBody = new GetAttitudesRequest();
		requestBody.data.gameIds = gameIds;
		// Same cast as in indicate; callers must null-check the result, since an unregistered
		// service returns null.
		return (NGCall<GetAttitudesResponse>) (Object) attitudeService.getAttitudes(requestBody);
	}

}
