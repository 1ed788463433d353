/*
 * Request model for liking or disliking one reply of a game.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class LikeRequest extends NGRequest<LikeRequest.Data> {

    @ModelRef
    public static class Data {

        /**
         * 游戏ID
         */
        public Integer gameId;

        /**
         * 评论回复ID
         */
        public String replyId;

        /**
         * 点赞类型
         */
        public Integer likeType;

        @Override
        public String toString() {
            // Order is replyId, likeType, gameId, not field order: r9, 1 and 12 give r9112.
            return "" + replyId + likeType + gameId;
        }
    }


   public LikeRequest() {
       // data is created here so all three fields can be set directly.
       data = new Data();
   }


   @Override
   public String toString() {
       return "/api/noah_review.reply.like?ver=1.0.1" + data.toString();
   }


}
