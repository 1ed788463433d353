/*
 * Request model for fetching like counts of replies, grouped per game: data holds a list of
 * entries, each with one game ID and that game's reply IDs.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取评论回复组件点赞信息
 */
@ModelRef
public class GetLikedInfosRequest extends NGRequest<GetLikedInfosRequest.Data> {


    /**
     * 请求参数对象
     */
    @ModelRef
    public static class RequestGames {
        public Integer gameId;
        public List<String> replys = new ArrayList<>();

        @Override
        public String toString() {
            // Reply IDs come before the game ID in this text form, the reverse of the field order.
            return NGRequest.aryToStr(replys) + gameId;
        }
    }

    /**
     * 请求参数对象
     */
    @ModelRef
    public static class Data {
        public List<RequestGames> games = new ArrayList<>();

        @Override
        public String toString() {
            return "" + NGRequest.aryToStr(games);
        }
    }

    public GetLikedInfosRequest() {
        // data starts with an empty games list for callers to append to.
        data = new GetLikedInfosRequest.Data();
    }

    @Override
    public String toString() {
        return "/api/noah_review.reply.getLikedInfos?ver=1.0.1" +  data.toString();
    }
}
