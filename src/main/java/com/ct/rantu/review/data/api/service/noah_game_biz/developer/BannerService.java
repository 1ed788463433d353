/*
 * Declares the banner-info POST endpoint: an InfoRequest is sent as the body, and an InfoResponse
 * comes back through the returned Call, which is fully qualified here because Call is not
 * imported.
 */
package com.ct.rantu.review.data.api.service.noah_game_biz.developer;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner.InfoRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner.InfoResponse;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface BannerService {
    /**
    *获取banner详情
    */
    @BusinessType("noah_game_biz")
    @POST("/api/noah_game_biz.developer.banner.info?ver=1.0.0")
    com.briderix.retrofit2.Call<InfoResponse> info(@Body InfoRequest para);
}
