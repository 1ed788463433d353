/*
 * Response model for a reply like; its result, built in the constructor, holds a state and a
 * string id, unlike the numeric ids elsewhere.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class LikeResponse extends NGResponse<LikeResponse.Result> {

    @ModelRef
    public static class Result
    {
        public NGState state;
        public String id;
    }

    public LikeResponse() {
        this.result = new Result();
    }

}
