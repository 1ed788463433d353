/*
 * Response model for a page of replies: the result holds a state, page metadata and a reply list
 * in which each reply carries its author, the user it answers, text, like and dislike counts, the
 * user's option and a modification time.
 */
package com.ct.rantu.review.data.api.model.noah_review.reply;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetListResponse extends NGResponse<GetListResponse.Result> {

    @ModelRef
    public static class Result
    {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData
    {
        public ResponseDataPage page;
        public List<ResponseDataReplylist>	replyList = new ArrayList<>();
    }

    /**
     * replyToUser has its own type with the same fields as user, so a field added to one user
     * shape needs adding to the other by hand.
     */
    @ModelRef
    public static class ResponseDataReplylist
    {
        public String replyId;
        public ResponseDataReplylistUser user;
        public ResponseDataReplylistReplytouser replyToUser;
        public String content;
        public int likeCount;
        public int unlikeCount;
        public int userOption;
        public long modifyTime;
    }

    @ModelRef
    public static class ResponseDataReplylistUser
    {

        /**
         * Each user is a summary plus a list of equipments; the reply-target shape uses the same
         * layout.
         */
        public ResponseDataReplylistUserSummary summary;
        public List<ResponseDataReplylistUserEquipments> equipments = new ArrayList<>();
    }


    @ModelRef
    public static class ResponseDataReplylistReplytouser
    {

        public ResponseDataReplylistReplytouserSummary summary;
        public List<ResponseDataReplylistReplytouserEquipments> equipments = new ArrayList<>();
    }

    @ModelRef
    public static class ResponseDataReplylistUserEquipments
    {
        public long id;
        public int type;
        public String name;
        public String description;
        public int styleType;
        public String styleImgUrl;
    }

    @ModelRef
    public static class ResponseDataReplylistReplytouserEquipments
    {
        public long id;
        public int type;
        public String name;
        public String description;
        public int styleType;
        public String styleImgUrl;
    }

    /**
     * The author summary and the reply-target summary declare identical fields: ucid, nickName,
     * avatar, rtid and gender.
     */
    @ModelRef
    public static class ResponseDataReplylistUserSummary
    {
        public long ucid;
        public String nickName;
        public String avatar;
        public long rtid;
        public int gender;
    }

    @ModelRef
    public static class ResponseDataReplylistReplytouserSummary
    {
        public long ucid;
        public String nickName;
        public String avatar;
        public long rtid;
        public int gender;
    }

    /**
     * Page metadata for the returned page: its size, total, page counts, current page and next
     * page.
     */
    @ModelRef
    public static class ResponseDataPage {
        public int size;
        public int total;
        public int totalPage;
        public int pageCount;
        public int currPage;
        public int nextPage;
    }

    public GetListResponse() {
        // result is created here so it is never null before parsing and can be read reflectively
        // for state.
        this.result = new Result();
    }

}
