/*
 * Declares the developer game-list POST endpoint, tagged with the noah_game_biz business type and
 * the index page type; its ListRequest and ListResponse come from the developer.game model
 * package.
 */
package com.ct.rantu.review.data.api.service.noah_game_biz.developer;

import cn.brivovia.maso.annotation.BusinessType;
import cn.brivovia.maso.annotation.PageType;

import com.ct.rantu.review.data.api.model.noah_game_biz.developer.game.ListRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.developer.game.ListResponse;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface GameService {
    /**
    *获取游戏列表接口
    */
    @BusinessType("noah_game_biz")
    @PageType("index")
    @POST("/api/noah_game_biz.developer.game.list?ver=1.0.0")
    com.briderix.retrofit2.Call<ListResponse> list(@Body ListRequest para);
}
