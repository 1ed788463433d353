/*
 * Response model for the noah_review.newreview.add call. Result pairs a state with a ResponseData,
 * and the only value ResponseData carries is the new review's id, which it can also pass through a
 * Parcel.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

/**
 * 响应: noah_review.newreview.add接口
 *
 */
@ModelRef
public class AddResponse extends NGResponse<AddResponse.Result> {

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        public String reviewId; // 发帖ID

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeString accepts null, and readString in the Parcel constructor returns it
            // unchanged.
            out.writeString(reviewId);
        }

        public static final Creator<ResponseData> CREATOR = new AddResponseResponseDataCreator();

        public ResponseData() {
        }

        ResponseData(Parcel in) {
            reviewId = in.readString();
        }
    }

    public AddResponse() {
        // Creating Result here gives callers a non-null result object to fill or read.
        result = new Result();
    }
}
