/*
 * Response model for the score dimension lookup. result holds a state, an id and data, and data's
 * list gives each dimension's name and id.
 */
package com.ct.rantu.review.data.api.model.noah_review.score;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetDimensionInfoResponse extends NGResponse<GetDimensionInfoResponse.Result> {

    /**
     * Only result is created here; its state and data stay null until filled, so check data before
     * reading its list.
     */
    public GetDimensionInfoResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public long id;
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData {
        /**
         * Starts as an empty list rather than null.
         */
        public List<ResponseDataList> list = new ArrayList();

    }

    @ModelRef
    public static class ResponseDataList {
        /// 维度名称
        public String name;
        /// 维度id
        public long dimensionId;

    }

}
