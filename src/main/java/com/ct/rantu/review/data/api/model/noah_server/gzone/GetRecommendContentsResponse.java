/*
 * Response model for recommended content in a game zone. result wraps state and data, and
 * data.contentList holds entries that each give the author, text, link, score and tag. The user,
 * summary and equipment classes have the same fields as the editor classes in
 * GetGameAndReviewSummaryResponse. They are still distinct types, so values must be copied field
 * by field between them.
 */
package com.ct.rantu.review.data.api.model.noah_server.gzone;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetRecommendContentsResponse extends NGResponse<GetRecommendContentsResponse.Result> {

    public GetRecommendContentsResponse() {
        // Only result is created; state and data stay null until filled.
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData {
        /// 内容列表
        public List<ResponseDataContentlist> contentList = new ArrayList();

    }

    /**
     * score is a String and recommendTime a long; contentId is text rather than a number.
     */
    @ModelRef
    public static class ResponseDataContentlist {
        public ResponseDataContentlistUser user;
        /// 内容文字
        public String content;
        /// 跳转链接
        public String linkUrl;
        /// 游戏id
        public int gameId;
        /// 推荐时间
        public long recommendTime;
        /// 内容id
        public String contentId;
        /// 评分
        public String score;
        /// 内容标签
        public String contentTag;
        /// 来源类型
        public int sourceType;

    }

    @ModelRef
    public static class ResponseDataContentlistUser {
        /**
         * Starts empty rather than null.
         */
        public List<ResponseDataContentlistUserEquipments> equipments = new ArrayList();
        public ResponseDataContentlistUserSummary summary;

    }

    /**
     * ucid and rtid are two separate long ids for the same user.
     */
    @ModelRef
    public static class ResponseDataContentlistUserSummary {
        /// 用户头像url
        public String avatar;
        /// 用户ucid
        public long ucid;
        /// 性别
        public int gender;
        /// 用户昵称
        public String nickName;
        /// 用户rtid
        public long rtid;

    }

    @ModelRef
    public static class ResponseDataContentlistUserEquipments {
        /// 装饰描述
        public String description;
        /// 配饰ID
        public long id;
        /// 装饰名称
        public String name;
        /// 装饰图标
        public String styleImgUrl;
        /// 装饰类型
        public int type;
        /// 装饰样式
        public int styleType;

    }

}
