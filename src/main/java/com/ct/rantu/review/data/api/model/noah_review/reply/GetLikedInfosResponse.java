/*
 * Response model mirroring the grouped request: the result holds a state and a list of games, each
 * with per-reply like count, dislike count and the user's option.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取评论回复组件点赞信息
 */
@ModelRef
public class GetLikedInfosResponse extends NGResponse<GetLikedInfosResponse.Result> {

    public GetLikedInfosResponse() {
        // result exists from construction for the reflective state lookup.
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
        /**
         * Lists are initialised empty so a freshly built object can be iterated without null
         * checks.
         */
        public java.util.List<ResponseDataList> list = new ArrayList<>();
    }

    /**
     * 返回结果
     */
    @ModelRef
    public static class ResponseDataList {
        public int gameId;
        public List<ResponseDataListReplys> replys = new ArrayList<>();
    }

    /**
     * 返回结果
     */
    @ModelRef
    public static class ResponseDataListReplys {
        public String replyId;
        public int likeCount;
        public int unlikeCount;
        public int userOption;
    }


}
