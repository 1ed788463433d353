/*
 * Request model for posting a reply to a review, carrying game, review, reply text and the user
 * being replied to.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class AddRequest extends NGRequest<AddRequest.Data> {

    @ModelRef
    public static class Data {

        /**
         * 游戏ID
         */
        public Integer gameId;

        /**
         * 评论ID
         */
        public String reviewId;

        /**
         * 回复内容
         */
        public String content;

        /**
         * 回复目标用户ID
         */
        public Long replyToUserId;

        @Override
        public String toString() {
            // Concatenated in field order with no separators; a reply with no target user ends in
            // null.
            return "" + gameId + reviewId + content + replyToUserId;
        }
    }

    public AddRequest() {
        data = new AddRequest.Data();
    }

    @Override
    public String toString() {
        return "/api/noah_review.reply.add?ver=1.0.1" + data.toString();
    }


}
