/*
 * Request model for listing a developer's games page by page. Its data carries the developer name
 * plus the inherited paging info. toString joins the endpoint path, the fixed version and those
 * values into one string.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.developer.game;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class GameListByDevNameRequest extends NGRequest<GameListByDevNameRequest.Data> {

    public GameListByDevNameRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_game_biz.developer.game.gameListByDevName" + "?ver=" + "1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        public String developerName;

        public Data() {

        }

        /**
         * Joins the name, page and size with no separators, so name "abc", page 1 and size 20 give
         * "abc120".
         */
        public String toString() {
            String reqStr = "";
            reqStr += developerName;
            reqStr += page.page;
            reqStr += page.size;
            return reqStr;
        }
    }
}
