/*
 * Response model for attitude counts: the result holds a state, an id and a list with one entry
 * per game giving like count, dislike count and the user's own option.
 */
package com.ct.rantu.review.data.api.model.noah_review.attitude;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取评论组件点赞信息
 */
@ModelRef
public class GetAttitudesResponse extends NGResponse<GetAttitudesResponse.Result> {

    public GetAttitudesResponse() {
        // result is created in the constructor so its public state field can be read, as
        // RequestExecutor does by reflection.
        this.result = new Result();
    }

    /**
     * 返回结果
     */
    @ModelRef
    public static class Result {
        public NGState state;
        public long id;
        public ResponseData data;
    }

    /**
     * 返回结果
     */
    @ModelRef
    public static class ResponseData {
        public List<ResponseDataList> list = new ArrayList<>();
    }

    /**
     * 返回结果
     */
    @ModelRef
    public static class ResponseDataList {
        public int gameId;

        /**
         * 喜欢 数
         */
        public int likeCount;

        /**
         * 不喜欢 数
         */
        public int unlikeCount;

        public int userOption;
    }


}
