/*
 * Declares one POST endpoint that sends a ListGameAndSelfTagsRequest as the body and returns a
 * Call of ListGameAndSelfTagsResponse, tagged noah_game_biz and requesting version 1.0.0 in the
 * query string.
 */
package com.ct.rantu.review.data.api.service.noah_game_biz.rpc.api.tag;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.review.data.api.model.noah_game_biz.rpc.api.tag.game.ListGameAndSelfTagsRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.rpc.api.tag.game.ListGameAndSelfTagsResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface GameService {

    @BusinessType(value = "noah_game_biz")
    @POST("/api/noah_game_biz.rpc.api.tag.game.listGameAndSelfTags?ver=1.0.0")
    Call<ListGameAndSelfTagsResponse> listGameAndSelfTags(@Body ListGameAndSelfTagsRequest request);
}
