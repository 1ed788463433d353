/*
 * Response model for the review qualification check: the result carries a state and data with a
 * canReview int, a quiz link and prompt text for users who cannot review.
 */
package com.ct.rantu.review.data.api.model.noah_review.qualification;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

/**
 * 检查用户评论资格
 */
@ModelRef
public class CheckResponse extends NGResponse<CheckResponse.Result> {

    public CheckResponse() {
        // Creating result here keeps it non-null for the reflective state lookup in
        // RequestExecutor.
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
     * 返回数据
     */
    @ModelRef
    public static class ResponseData {
        /**
         *  是否可以评论
         */
        public int canReview;

        /**
         * 简答题链接
         */
        public String quizUrl;

        /**
         * 如果没有评论资格，需要提示的extra 信息
         */
        public String promptInfo;
    }

}
