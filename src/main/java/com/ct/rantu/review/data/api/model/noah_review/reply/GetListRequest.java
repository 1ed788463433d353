/*
 * Request model for one page of replies under a review, extending IndexPageRequest for its page
 * number and size.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

/**
 *  查询评论回复列表
 */
@ModelRef
public class GetListRequest  extends NGRequest<GetListRequest.Data> {

    @ModelRef
    public static class Data extends IndexPageRequest {

        /**
         * 游戏ID
         */
        public Integer gameId;

        /**
         * 评论ID
         */
        public String reviewId;

        public String lastRecordId;

        @Override
        public String toString() {
            // Joins gameId, reviewId, page number, page size and lastRecordId with no separators;
            // page is inherited from IndexPageRequest.
            return "" + gameId + reviewId + page.page + page.size + lastRecordId;
        }
    }

    public GetListRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_review.reply.getList?ver=1.0.1" + data.toString();
    }
}
