package com.ct.rantu.review.data.api.service.noah_review;

import cn.brivovia.maso.a.a;
import cn.brivovia.maso.base.a.a.a.b;
import cn.brivovia.maso.base.a_2;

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
    private ScoreService scoreService = (ScoreService) b.a(ScoreService.class);

    /**
     * @param gameId 游戏id
     */
    public a<GetDimensionInfoResponse> getDimensionInfo(Integer gameId) {
        if (!a_2.a.b("noah_review")) return null;

        GetDimensionInfoRequest request = new GetDimensionInfoRequest();
        ((GetDimensionInfoRequest.Data) request.data).gameId = gameId;
        // The cast through a<?> is unchecked; a wrong response type surfaces only where the result
        // is read.
        return (a<GetDimensionInfoResponse>) (a<?>) (scoreService.getDimensionInfo(request));
    }
}
