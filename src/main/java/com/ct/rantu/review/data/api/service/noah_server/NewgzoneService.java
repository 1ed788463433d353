/*
 * Declares three POST endpoints of the noah_server newgzone service, getGameExtInfo, getHeader and
 * getTailList, each sending its request as the body and returning a Call of the matching response,
 * all at version 1.0.0 under the noah_server BusinessType value.
 */
package com.ct.rantu.review.data.api.service.noah_server;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.review.data.api.model.noah_server.newgzone.GetGameExtInfoRequest;
import com.ct.rantu.review.data.api.model.noah_server.newgzone.GetGameExtInfoResponse;
import com.ct.rantu.review.data.api.model.noah_server.newgzone.GetHeaderRequest;
import com.ct.rantu.review.data.api.model.noah_server.newgzone.GetHeaderResponse;
import com.ct.rantu.review.data.api.model.noah_server.newgzone.GetTailListRequest;
import com.ct.rantu.review.data.api.model.noah_server.newgzone.GetTailListResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface NewgzoneService {

    @BusinessType(value = "noah_server")
    @POST("/api/noah_server.newgzone.getGameExtInfo?ver=1.0.0")
    Call<GetGameExtInfoResponse> getGameExtInfo(@Body GetGameExtInfoRequest request);

    @BusinessType(value = "noah_server")
    @POST("/api/noah_server.newgzone.getHeader?ver=1.0.0")
    Call<GetHeaderResponse> getHeader(@Body GetHeaderRequest request);

    /**
     * Its response type, GetTailListResponse, starts with an empty Result and holds the sub-item
     * tree of game-list modules and subject blocks.
     */
    @BusinessType(value = "noah_server")
    @POST("/api/noah_server.newgzone.getTailList?ver=1.0.0")
    Call<GetTailListResponse> getTailList(@Body GetTailListRequest request);
}
