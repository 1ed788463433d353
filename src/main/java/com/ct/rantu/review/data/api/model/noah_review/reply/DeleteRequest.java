/*
 * Request model for deleting one reply of a game, identified by game ID and reply ID.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class DeleteRequest extends NGRequest<DeleteRequest.Data> {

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

        @Override
        public String toString() {
            // gameId 12 and replyId r9 give 12r9; unset fields print as null.
            return "" + gameId + replyId;
        }
    }

    public DeleteRequest() {
        // data exists from construction so both IDs are set directly.
        data = new DeleteRequest.Data();
    }

    @Override
    public String toString() {
        return "/api/noah_review.reply.delete?ver=1.0.1" + data.toString();
    }

}
