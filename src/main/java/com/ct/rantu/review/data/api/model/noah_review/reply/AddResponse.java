/*
 * Response model for posting a reply; on success its data gives the new reply's ID, alongside the
 * state and a numeric id.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class AddResponse  extends NGResponse<AddResponse.Result> {

    @ModelRef
    public static class Result
    {
        public NGState state;
        public long id;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData
    {
        /**
         * 回复ID
         */
        public String replyId;
    }

    public AddResponse() {
        // Built eagerly so result is never null before parsing.
        this.result = new Result();
    }

}
