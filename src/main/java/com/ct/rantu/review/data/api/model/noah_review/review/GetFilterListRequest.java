/*
 * Paged review-list request. Data adds a game id, a type and two last-record fields to the paging
 * fields inherited from IndexPageRequest. toString renders those fields after a fixed operator
 * path and version.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class GetFilterListRequest extends NGRequest<GetFilterListRequest.Data> {

    @ModelRef
    public static class Data extends IndexPageRequest {
        public Integer gameId;
        public Integer type;
        public String lastRecordId;
        public Long lastRecordModifyTime;

        /**
         * Appends the fields in declaration order, then page and size, with no separators, and
         * unset boxed values print as null. For example, gameId 7, type 1, no last record, page 1
         * and size 20 give 71nullnull120.
         */
        @Override
        public String toString() {
            StringBuilder content = new StringBuilder();
            content.append("" + this.gameId);
            content.append(this.type);
            content.append(this.lastRecordId);
            content.append(this.lastRecordModifyTime);
            content.append(this.page.page);
            content.append(this.page.size);
            return content.toString();
        }
    }

    public GetFilterListRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        StringBuilder content = new StringBuilder();
        final String operatorName = "/api/noah_review.review.getFilterList";
        final String version = "1.0.0";
        content.append(operatorName);
        content.append("?ver=").append(version);
        content.append(data.toString());
        return content.toString();
    }
}
