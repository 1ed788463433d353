/*
 * Builds the request that creates or updates a review. Data wraps one parameter object that holds
 * the review id, game id, recommend status, text and a list of game tags. toString yields the
 * endpoint path followed by the parameter values joined together. All three nested types are
 * Parcelable and write and read their fields in one shared order, with the tag list going through
 * writeTypedList and the tag CREATOR.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @descprition : 修改和发表评论
 */
@ModelRef
public class ModifyRequest extends NGRequest<ModifyRequest.Data> {

    /**
     * Data's text is appended straight after the version with no separator. For example, id "r1",
     * gameId 7, recommendStatus 1 and content "ok" give "...ver=1.0.0r171ok", followed by whatever
     * aryToStr returns for the tags.
     */
    @Override
    public String toString() {
        return "/api/noah_review.newreview.modify?ver=1.0.0" + data.toString();
    }

    /**
     * Data is created here, and field initializers create its parameter object and tag list, so
     * callers can set values without creating them first.
     */
    public ModifyRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public RequestNewreviewaddorupdateparam newReviewAddOrUpdateParam = new RequestNewreviewaddorupdateparam();

        @Override
        public String toString() {
            // Concatenating with "" turns a null parameter object into the text "null" instead of
            // throwing.
            return newReviewAddOrUpdateParam + "";
        }

        public Data() {
        }

        Data(Parcel in) {
            // This replaces the instance made by the field initializer with the one read from the
            // parcel, which is null if null was written.
            newReviewAddOrUpdateParam = in.readParcelable(RequestNewreviewaddorupdateparam.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(newReviewAddOrUpdateParam, flags);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * The Parcel order here is id, gameId, recommendStatus, content, then the tags. That differs
     * from the declaration order, and the reader and writer must keep sharing it.
     */
    @ModelRef
    public static class RequestNewreviewaddorupdateparam implements Parcelable {
        public String content;
        /**
         * gameId and recommendStatus are boxed, so they may be null while the request is being
         * built. writeToParcel unboxes them through writeInt, however, so both must be set before
         * parceling, because unboxing a null throws NullPointerException.
         */
        public Integer gameId;
        public List<RequestNewreviewaddorupdateparamGametaginfolist> gameTagInfoList = new ArrayList<>();
        public String id;
        public Integer recommendStatus;

        public RequestNewreviewaddorupdateparam() {
        }

        /**
         * The ints are read back into the boxed fields, so an object rebuilt from a parcel never
         * has them null.
         */
        RequestNewreviewaddorupdateparam(Parcel in) {
            id = in.readString();
            gameId = in.readInt();
            recommendStatus = in.readInt();
            content = in.readString();
            in.readTypedList(gameTagInfoList, RequestNewreviewaddorupdateparamGametaginfolist.CREATOR);
        }

        @Override
        public String toString() {
            // id is a String, so the whole expression is string concatenation. Null values print
            // as "null", and the numbers are appended as digits with no separators.
            return id + gameId + recommendStatus + content + aryToStr(gameTagInfoList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(gameId);
            dest.writeInt(recommendStatus);
            dest.writeString(content);
            dest.writeTypedList(gameTagInfoList);
        }

        public static final Creator<RequestNewreviewaddorupdateparam> CREATOR = new Creator<RequestNewreviewaddorupdateparam>() {
            @Override
            public RequestNewreviewaddorupdateparam createFromParcel(Parcel source) {
                return new RequestNewreviewaddorupdateparam(source);
            }

            @Override
            public RequestNewreviewaddorupdateparam[] newArray(int size) {
                return new RequestNewreviewaddorupdateparam[size];
            }
        };
    }

    /**
     * Describes one game tag. toString joins tagId, tagName and type, so 5, "rpg" and 2 give
     * "5rpg2".
     */
    @ModelRef
    public static class RequestNewreviewaddorupdateparamGametaginfolist implements Parcelable {
        /**
         * These fields are boxed, but writeLong and writeInt unbox tagId and type, so both must be
         * non-null before parceling.
         */
        public Long tagId;
        public String tagName;
        public Integer type;

        @Override
        public String toString() {
            return tagId + tagName + type;
        }

        public RequestNewreviewaddorupdateparamGametaginfolist() {
        }

        RequestNewreviewaddorupdateparamGametaginfolist(Parcel in) {
            tagId = in.readLong();
            tagName = in.readString();
            type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(tagId);
            dest.writeString(tagName);
            dest.writeInt(type);
        }

        public static final Creator<RequestNewreviewaddorupdateparamGametaginfolist> CREATOR = new Creator<RequestNewreviewaddorupdateparamGametaginfolist>() {
            @Override
            public RequestNewreviewaddorupdateparamGametaginfolist createFromParcel(Parcel source) {
                return new RequestNewreviewaddorupdateparamGametaginfolist(source);
            }

            @Override
            public RequestNewreviewaddorupdateparamGametaginfolist[] newArray(int size) {
                return new RequestNewreviewaddorupdateparamGametaginfolist[size];
            }
        };
    }
}
