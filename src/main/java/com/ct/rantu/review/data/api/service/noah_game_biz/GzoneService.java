/*
 * Declares one POST endpoint for the game-download appointment call: an AppointGameDownloadRequest
 * goes in the body, and an AppointGameDownloadResponse comes back through the returned Call, which
 * must be executed or enqueued to send anything.
 */
package com.ct.rantu.review.data.api.service.noah_game_biz;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.review.data.api.model.noah_game_biz.gzone.AppointGameDownloadRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.gzone.AppointGameDownloadResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface GzoneService {
    /**
    *预约游戏下载资源申请
    */
    @BusinessType("noah_game_biz")
    @POST("/api/noah_game_biz.gzone.appointGameDownload?ver=1.0.0")
    Call<AppointGameDownloadResponse> appointGameDownload(@Body AppointGameDownloadRequest para);
}
