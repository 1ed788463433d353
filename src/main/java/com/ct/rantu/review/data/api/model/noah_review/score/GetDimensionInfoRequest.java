/*
 * Request model for looking up the score dimensions of one game. The constructor creates the
 * payload, so callers can set data.gameId straight away.
 */
package com.ct.rantu.review.data.api.model.noah_review.score;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 获取维度信息
 */
@ModelRef
public class GetDimensionInfoRequest extends NGRequest<GetDimensionInfoRequest.Data> {

    public GetDimensionInfoRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // Joins the endpoint path with the payload text, so gameId 42 gives the path followed by
        // 42.
        return "/api/noah_review.score.getDimensionInfo?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        /// 游戏id
        public Integer gameId;

        @Override
        public String toString() {
            // String concatenation turns a null gameId into the text null instead of throwing.
            return "" + gameId;
        }
    }

}
