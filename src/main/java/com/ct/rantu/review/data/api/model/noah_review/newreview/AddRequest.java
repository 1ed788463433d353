/*
 * Request model for the noah_review.newreview.add call. The outer request holds a Data wrapper,
 * and Data holds one parameter object with a game id, a recommend status, content and a list of
 * tag entries. toString joins a fixed path and version query with the field values, which are run
 * together with no separators. Every nested type is Parcelable: writeToParcel writes fields in a
 * fixed sequence, and the Parcel constructor reads them back in that same sequence.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求: noah_review.newreview.add接口
 *
 */
@ModelRef
public class AddRequest extends NGRequest<AddRequest.Data> {
    /**
     * Creating Data here means toString can call data.toString() on a new request without hitting
     * a null.
     */
    public AddRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // The result is the path plus the concatenated parameter values. For example, gameId 12,
        // recommendStatus 1 and content "hi" give "/api/noah_review.newreview.add?ver=1.0.0121hi",
        // followed by whatever aryToStr returns for the tag list.
        return "/api/noah_review.newreview.add" +
                "?ver=1.0.0"
                + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * The parameter object is created eagerly, so callers can assign its fields directly after
         * constructing the request.
         */
        public RequestNewreviewaddorupdateparam newReviewAddOrUpdateParam = new RequestNewreviewaddorupdateparam();

        @Override
        public String toString() {
            // Concatenating with "" yields the text "null" instead of throwing when the parameter
            // object has been replaced by null.
            return newReviewAddOrUpdateParam + "";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeParcelable records the object's class along with its content, which lets the
            // Parcel constructor below rebuild it through the class loader it passes in.
            out.writeParcelable(newReviewAddOrUpdateParam, flags);
        }

        public static final Creator<Data> CREATOR = new AddRequestDataCreator();

        public Data() {
        }

        Data(Parcel in) {
            newReviewAddOrUpdateParam = in.readParcelable(RequestNewreviewaddorupdateparam.class.getClassLoader());
        }
    }

    @ModelRef
    public static class RequestNewreviewaddorupdateparam implements Parcelable {
        public Integer gameId; // 游戏Id
        public Integer recommendStatus; // 推荐状态
        public String content; // 发帖内容
        public List<RequestNewreviewaddorupdateparamGametaginfolist> gameTagInfoList = new ArrayList<RequestNewreviewaddorupdateparamGametaginfolist>();

        @Override
        public String toString() {
            // The leading "" makes the expression a string before recommendStatus is added, so
            // gameId 12 and recommendStatus 1 become "121" instead of being summed to 13.
            return gameId + "" + recommendStatus + content + NGRequest.aryToStr(gameTagInfoList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeInt unboxes the Integer fields, so gameId and recommendStatus must be non-null
            // before parcelling; a null here throws NullPointerException. The four writes must
            // stay in the order the Parcel constructor reads them.
            out.writeInt(gameId);
            out.writeInt(recommendStatus);
            out.writeString(content);
            out.writeTypedList(gameTagInfoList);
        }

        public static final Creator<RequestNewreviewaddorupdateparam> CREATOR = new RequestNewreviewaddorupdateparamCreator();

        public RequestNewreviewaddorupdateparam() {
        }

        RequestNewreviewaddorupdateparam(Parcel in) {
            gameId = in.readInt();
            recommendStatus = in.readInt();
            content = in.readString();
            // The list was already created by its field initializer, which runs before this body,
            // so readTypedList fills an empty list using the element type's CREATOR.
            in.readTypedList(gameTagInfoList, RequestNewreviewaddorupdateparamGametaginfolist.CREATOR);
        }
    }

    @ModelRef
    public static class RequestNewreviewaddorupdateparamGametaginfolist implements Parcelable {
        public Long tagId; // 标签ID
        public String tagName; // 标签名
        public Integer type; // 类型

        @Override
        public String toString() {
            // The Long comes first, so plain concatenation already produces a string: tagId 3,
            // tagName "RPG" and type 2 give "3RPG2".
            return tagId + tagName + type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // tagId and type are unboxed by writeLong and writeInt, so both must be set before
            // parcelling.
            out.writeLong(tagId);
            out.writeString(tagName);
            out.writeInt(type);
        }

        public static final Creator<RequestNewreviewaddorupdateparamGametaginfolist> CREATOR = new RequestNewreviewaddorupdateparamGametaginfolistCreator();

        public RequestNewreviewaddorupdateparamGametaginfolist() {
        }

        RequestNewreviewaddorupdateparamGametaginfolist(Parcel in) {
            tagId = in.readLong();
            tagName = in.readString();
            type = in.readInt();
        }
    }

}
