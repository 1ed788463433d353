/*
 * Request model for the noah_review.newreview.getList call, describing one page of reviews for a
 * game. A page is selected by game id, optional recommend status, the id of the last record
 * already held and a page size. toString appends the four values, unseparated, to a fixed path
 * whose version query is 1.0.1. Data can be parcelled: writeToParcel and the Parcel constructor
 * use the same four-field order.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 请求: noah_review.newreview.getList接口
 *
 */
@ModelRef
public class GetListRequest extends NGRequest<GetListRequest.Data> {
    public GetListRequest() {
        // Data is created up front so that toString and field assignments work on a fresh request.
        data = new Data();
    }

    @Override
    public String toString() {
        // This call's version query is 1.0.1, while the add and getDetail requests use 1.0.0.
        return "/api/noah_review.newreview.getList" +
                "?ver=1.0.1"
                + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public Integer gameId; // 游戏Id
        public String lastRecordId; // 最后一条ID
        public Integer size; // 分页数量
        public Integer recommendStatus; // 推荐状态

        @Override
        public String toString() {
            // A null field shows up as the text "null". For example, gameId 5, recommendStatus
            // null, lastRecordId "abc" and size 20 give "5nullabc20".
            return gameId + "" + recommendStatus + lastRecordId + size;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeInt unboxes gameId, recommendStatus and size, so all three must be non-null
            // before parcelling. lastRecordId may be null.
            out.writeInt(gameId);
            out.writeInt(recommendStatus);
            out.writeString(lastRecordId);
            out.writeInt(size);
        }

        public static final Creator<Data> CREATOR = new GetListRequestDataCreator();

        public Data() {
        }

        Data(Parcel in) {
            // These reads follow the write order (gameId, recommendStatus, lastRecordId, size),
            // which also matches the order toString uses.
            gameId = in.readInt();
            recommendStatus = in.readInt();
            lastRecordId = in.readString();
            size = in.readInt();
        }
    }

}
