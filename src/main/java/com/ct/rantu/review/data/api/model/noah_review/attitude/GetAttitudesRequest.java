/*
 * Request model for fetching attitude counts for several game IDs; its text form is the endpoint
 * path followed by the ID list.
 */
package com.ct.rantu.review.data.api.model.noah_review.attitude;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取评论组件点赞信息
 */
@ModelRef
public class GetAttitudesRequest extends NGRequest<GetAttitudesRequest.Data> {

    /**
     * 请求参数
     */
    @ModelRef
    public static class Data {
        public List<Integer> gameIds = new ArrayList<>();

        @Override
        public String toString() {
            return "" + NGRequest.aryToStr(gameIds);
        }
    }

    public GetAttitudesRequest() {
        // The constructor creates data up front so callers can add IDs to gameIds right away.
        data = new GetAttitudesRequest.Data();
    }

    @Override
    public String toString() {
        return "/api/noah_review.attitude.getAttitudes?ver=1.0.0" + data.toString();
    }
}
