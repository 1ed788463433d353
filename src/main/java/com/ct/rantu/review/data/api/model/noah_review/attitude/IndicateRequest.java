/*
 * Request model for submitting one attitude for a game.
 */
package com.ct.rantu.review.data.api.model.noah_review.attitude;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 提交评论组件点赞信息
 */
@ModelRef
public class IndicateRequest extends NGRequest<IndicateRequest.Data> {

    /**
     * 请求参数
     */
    @ModelRef
    public static class Data {
        /**
         * 游戏ID
         */
        public Integer gameId;

        /**
         * 点赞类型
         */
        public Integer indicateType;

        @Override
        public String toString() {
            // Values are joined with no separator and null prints as null: gameId 12 with
            // indicateType 1 gives 121.
            return "" + gameId + indicateType;
        }
    }

    public IndicateRequest() {
        // data exists from construction so callers set gameId and indicateType directly.
        data = new IndicateRequest.Data();
    }

    @Override
    public String toString() {
        return "/api/noah_review.attitude.indicate?ver=1.0.0" + data.toString();
    }
}
