/*
 * Wraps the game-zone endpoints of noah_server behind one enum instance. The constructor gets a
 * GzoneService from ServiceFactory once, and each fetch method builds a request that carries only
 * the game id, then passes it to that service. Both fetch methods return null when noah_server is
 * not registered in ServiceRegistry, so callers must check for a null call before using it.
 */
package com.ct.rantu.review.data.api.service.noah_server;

import cn.brivovia.maso.base.ServiceRegistry;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryRequest;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsRequest;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsResponse;

/**
 * 游戏专区相关接口
 */
public enum GzoneApi {

    INSTANCE;
    /**
     * Created once when the enum constant is initialised and shared by every call made on
     * INSTANCE.
     */
    private GzoneService gzoneService;

    GzoneApi() {
        gzoneService = cn.brivovia.maso.base.network.service.factory.ServiceFactory.create(GzoneService.class);
    }

    /**
     * noah_server.gzone.getGameAndReviewSummary -> 游戏摘要和评论摘要合合并接口
     *
     * @return 游戏评论摘要信息
     */
    public NGCall<GetGameAndReviewSummaryResponse> fetchGameAndReviewSummary(Integer gameId) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_server")) {
            return null;
        }

        GetGameAndReviewSummaryRequest request = new GetGameAndReviewSummaryRequest();
        request.data.gameId = gameId;

        // The service declares a Call. The cast through Object is needed to reach NGCall, and it
        // only succeeds at runtime if the object made by the factory really is an NGCall.
        return (NGCall<GetGameAndReviewSummaryResponse>) (Object) gzoneService.getGameAndReviewSummary(request);
    }

    /**
     * noah_server.gzone.getRecommendContents -> 获取编辑推荐+资讯和攻略
     */
    public NGCall<GetRecommendContentsResponse> fetchRecommendContents(Integer gameId) {
        if (!ServiceRegistry.INSTANCE.isRegistered("noah_server")) {
            return null;
        }

        GetRecommendContentsRequest request = new GetRecommendContentsRequest();
        request.data.gameId = gameId;

        return (NGCall<GetRecommendContentsResponse>) (Object) gzoneService.getRecommendContents(request);
    }
}
