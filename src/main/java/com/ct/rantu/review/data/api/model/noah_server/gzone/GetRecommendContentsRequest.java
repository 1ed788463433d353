/*
 * Request model for a game's recommended content list. Only a game id is sent, and toString
 * appends it to the endpoint path.
 */
package com.ct.rantu.review.data.api.model.noah_server.gzone;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class GetRecommendContentsRequest extends NGRequest<GetRecommendContentsRequest.Data> {

    public GetRecommendContentsRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_server.gzone.getRecommendContents?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        /// 游戏id
        public Integer gameId;

        @Override
        public String toString() {
            // gameId 5 gives the text 5, and a null gameId gives null.
            return "" + gameId;
        }
    }

}
