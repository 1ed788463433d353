/*
 * Response model for submitting an attitude; the result carries only a state and an empty data
 * object, so success can only be read from state.
 */
package com.ct.rantu.review.data.api.model.noah_review.attitude;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

/**
 * 提交评论组件点赞信息
 */
@ModelRef
public class IndicateResponse extends NGResponse<IndicateResponse.Result> {

    public IndicateResponse() {
        this.result = new Result();
    }

    /**
     * 返回结果
     */
    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    /**
     * 返回结果
     */
    @ModelRef
    public static class ResponseData {


    }


}
