/*
 * Response model for the listGameAndSelfTags API. Result pairs an NGState with ResponseData, whose
 * tagInfoList holds one ResponseDataTaginfolist per tag, each with an option, id, name and type.
 * The payload classes are Parcelable. The list is sent with writeTypedList, and each entry is
 * written as four values in a fixed order.
 */
package com.ct.rantu.review.data.api.model.noah_game_biz.rpc.api.tag.game;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListGameAndSelfTagsResponse extends NGResponse<ListGameAndSelfTagsResponse.Result> {
    public ListGameAndSelfTagsResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        public List<ResponseDataTaginfolist> tagInfoList;

        public static final Creator<ResponseData> CREATOR = new ListGameAndSelfTagsResponseDataCreator();

        /**
         * Both constructors create the list, so it is not null after construction. The Parcel
         * constructor then fills it through the entries' CREATOR.
         */
        public ResponseData() {
            this.tagInfoList = new ArrayList<ResponseDataTaginfolist>();
        }

        ResponseData(Parcel in) {
            this.tagInfoList = new ArrayList<ResponseDataTaginfolist>();
            in.readTypedList(this.tagInfoList, ResponseDataTaginfolist.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(tagInfoList);
        }
    }

    @ModelRef
    public static class ResponseDataTaginfolist implements Parcelable {
        public int option;
        public long tagId;
        public String tagName;
        public int type;

        public static final Creator<ResponseDataTaginfolist> CREATOR = new TagInfoListCreator();

        public ResponseDataTaginfolist() {

        }

        /**
         * Reads option, tagId, tagName and type in the exact order writeToParcel writes them.
         * tagId is a long, so moving it past an int field would misread every value after it.
         */
        ResponseDataTaginfolist(Parcel in) {
            this.option = in.readInt();
            this.tagId = in.readLong();
            this.tagName = in.readString();
            this.type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.option);
            dest.writeLong(this.tagId);
            dest.writeString(this.tagName);
            dest.writeInt(this.type);
        }
    }
}
