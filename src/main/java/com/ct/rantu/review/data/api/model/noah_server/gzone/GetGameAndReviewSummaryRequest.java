/*
 * Request model for the game zone summary call, which takes only a game id. The path that toString
 * prefixes carries version 1.0.3, while the other request models here use 1.0.0.
 */
package com.ct.rantu.review.data.api.model.noah_server.gzone;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class GetGameAndReviewSummaryRequest extends NGRequest<GetGameAndReviewSummaryRequest.Data> {

    public GetGameAndReviewSummaryRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_server.gzone.getGameAndReviewSummary?ver=1.0.3" + data.toString();
    }

    @ModelRef
    public static class Data {
        /// 游戏id
        public Integer gameId;

        @Override
        public String toString() {
            // A null gameId renders as the text null.
            return "" + gameId;
        }
    }

}
