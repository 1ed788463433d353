/*
 * Request model for the paged developer game list. Data inherits the page fields from
 * IndexPageRequest and adds cpId. toString appends cpId, page number and size to the endpoint
 * path.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    @ModelRef
    public static class Data extends IndexPageRequest {

        public Integer cpId;

        @Override
        public String toString() {
            // The leading "" forces string concatenation. With cpId 5, page 1 and size 20 this
            // yields "5120", not a numeric sum.
            return "" + cpId + page.page + page.size;
        }

    }

    public ListRequest() {
        // Data is created here, so the page fields are reached through a non-null object.
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_game_biz.developer.game.list?ver=1.0.0" + data.toString();
    }
}
