/*
 * Response model whose constructor pre-creates a Result, so result is non-null right after
 * construction; Result carries only the returned NGState.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.gzone;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class AppointGameDownloadResponse extends NGResponse<AppointGameDownloadResponse.Result> {
    @ModelRef
    public static class Result {
        public NGState state;
    }

    public AppointGameDownloadResponse() {
        result = new Result();
    }
}
