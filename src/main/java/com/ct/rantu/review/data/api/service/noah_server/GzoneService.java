/*
 * Declares the two game-zone endpoints as POST methods whose request objects are sent as the body.
 * GzoneApi passes this interface to ServiceFactory.create to get the instance it calls.
 */
package com.ct.rantu.review.data.api.service.noah_server;

import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryRequest;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsRequest;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface GzoneService {

    /**
     * ServiceName ties both calls to noah_server, the same name GzoneApi checks in ServiceRegistry
     * before calling. The ver query parameter pins the API version used by each endpoint.
     */
    @cn.brivovia.maso.annotation.ServiceName("noah_server")
    @POST("/api/noah_server.gzone.getGameAndReviewSummary?ver=1.0.3")
    Call<GetGameAndReviewSummaryResponse> getGameAndReviewSummary(@Body GetGameAndReviewSummaryRequest requestData);

    @cn.brivovia.maso.annotation.ServiceName("noah_server")
    @POST("/api/noah_server.gzone.getRecommendContents?ver=1.0.0")
    Call<GetRecommendContentsResponse> getRecommendContents(@Body GetRecommendContentsRequest requestData);

}
