/*
 * Declares the tag game-list POST endpoint with the same annotations as the developer GameService
 * but its own path, using the ListRequest and ListResponse types from the tag.game model package;
 * the two interfaces share a simple name in separate packages.
 */
package com.ct.rantu.review.data.api.service.noah_game_biz.tag;

import cn.brivovia.maso.annotation.BusinessType;
import cn.brivovia.maso.annotation.PageType;

import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface GameService {
    /**
    *取tag下的所有游戏列表
    */
    @BusinessType("noah_game_biz")
    @PageType("index")
    @POST("/api/noah_game_biz.tag.game.list?ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest para);
}
