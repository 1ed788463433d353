package com.ct.rantu.review.data.api.service.noah_server;

import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryRequest;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsRequest;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsResponse;
import com.e.d.a.o;
import com.e.d.b_2;

/**
 * Both calls are tagged with the "noah_server" name that GzoneApi checks before calling. The ver
 * value in each path fixes which interface version the server answers with.
 */
public interface GzoneService {

    @cn.brivovia.maso.annotation.a(a = "noah_server")
    @o(a = "/api/noah_server.gzone.getGameAndReviewSummary?ver=1.0.3")
    b_2<GetGameAndReviewSummaryResponse> getGameAndReviewSummary(@com.e.d.a.a GetGameAndReviewSummaryRequest requestData);

    @cn.brivovia.maso.annotation.a(a = "noah_server")
    @o(a = "/api/noah_server.gzone.getRecommendContents?ver=1.0.0")
    b_2<GetRecommendContentsResponse> getRecommendContents(@com.e.d.a.a GetRecommendContentsRequest requestData);

}
