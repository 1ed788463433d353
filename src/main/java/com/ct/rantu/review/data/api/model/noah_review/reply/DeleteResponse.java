/*
 * Response model for deleting a reply; the result holds only a state and a numeric id, and is
 * created in the constructor.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class DeleteResponse extends NGResponse<DeleteResponse.Result> {

    @ModelRef
    public static class Result
    {
        public NGState state;
        public long id;
    }

    public DeleteResponse() {
        this.result = new Result();
    }
}
