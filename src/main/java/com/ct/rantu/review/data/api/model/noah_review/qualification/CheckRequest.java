/*
 * Request model asking whether a user may review a game.
 */
package com.ct.rantu.review.data.api.model.noah_review.qualification;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 检查用户评论资格
 * 接口 ver=1.0.1
 */
@ModelRef
public class CheckRequest extends NGRequest<CheckRequest.Data> {

    /**
     * 请求参数
     */
    @ModelRef
    public static class Data {
        /**
         * 资格类型
         */
        public Integer type;

        public Long ucid;
        /**
         * 游戏ID
         */
        public Integer gameId;

        @Override
        public String toString() {
            // Order here is ucid, gameId, type, not field order; with no separators ucid 5, gameId
            // 12, type 1 gives 5121.
            return "" + ucid + gameId  + type;
        }

    }

    public CheckRequest() {
        // data is created here so all three fields can be set directly.
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_review.qualification.check?ver=1.0.1" +  data.toString();
    }
}
