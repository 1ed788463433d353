package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.base.ServiceRegistry;
import cn.brivovia.maso.base.network.service.factory.ServiceFactory;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.review.data.api.model.noah_review.score.GetDimensionInfoRequest;
import com.ct.rantu.review.data.api.model.noah_review.score.GetDimensionInfoResponse;

/**
 * 评分
 * <p>
 * Every call returns null when the "noah_review" check fails.
 */
public enum ScoreApi {

    INSTANCE;

    /**
     * Set once, when the enum class initializes, and shared by every caller of INSTANCE.
     */
    private ScoreService scoreService = ServiceFactory.create(ScoreService.class);

    /**
     * @param gameId 游戏id
     */
    public NGCall<GetDimensionInfoResponse> getDimensionInfo(Integer gameId) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_review")) return null;

        GetDimensionInfoRequest request = new GetDimensionInfoRequest();
        request.data.gameId = gameId;
        // The cast through NGCall<?> is unchecked; a wrong response type surfaces only where the result
        // is read.
        return (NGCall<GetDimensionInfoResponse>) (NGCall<?>) (scoreService.getDimensionInfo(request));
    }
}
