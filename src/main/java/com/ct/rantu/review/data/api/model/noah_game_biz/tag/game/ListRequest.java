/*
 * Paged request keyed by a game id. Data adds gameId to the paging fields inherited from
 * IndexPageRequest, and toString appends that payload to a fixed operator path and version.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.tag.game;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    @ModelRef
    public static class Data extends IndexPageRequest {
        public Integer gameId;

        /**
         * Joins gameId, the inherited page number and the inherited page size with no separators;
         * gameId 5, page 1 and size 20 give 5120.
         */
        @Override
        public String toString() {
            StringBuilder content = new StringBuilder();
            content.append("" + this.gameId);
            content.append(this.page.page);
            content.append(this.page.size);
            return content.toString();
        }
    }

    public ListRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        StringBuilder content = new StringBuilder();
        final String operatorName = "/api/noah_game_biz.tag.game.list";
        final String version = "1.0.0";
        content.append(operatorName);
        content.append("?ver=").append(version);
        content.append(data.toString());
        return content.toString();
    }
}
