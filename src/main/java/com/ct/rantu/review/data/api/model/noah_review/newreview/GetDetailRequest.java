/*
 * Request model for the noah_review.newreview.getDetail call, identifying one review by game id
 * and review id. toString appends both values, unseparated, to a fixed path and version query.
 * Data can be parcelled: the game id is written before the review id, and the Parcel constructor
 * reads them in that order.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 请求: noah_review.newreview.getDetail接口
 *
 */
@ModelRef
public class GetDetailRequest extends NGRequest<GetDetailRequest.Data> {
    public GetDetailRequest() {
        // Data is created up front so that toString and field assignments work on a fresh request.
        data = new Data();
    }

    @Override
    public String toString() {
        // For example, gameId 7 and reviewId "r9" give
        // "/api/noah_review.newreview.getDetail?ver=1.0.07r9".
        return "/api/noah_review.newreview.getDetail" +
                "?ver=1.0.0"
                + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        public Integer gameId; // 游戏ID
        public String reviewId; // 评论ID

        @Override
        public String toString() {
            return gameId + "" + reviewId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // gameId is an Integer that writeInt unboxes, so it must be set before parcelling.
            // reviewId may be null.
            out.writeInt(gameId);
            out.writeString(reviewId);
        }

        public static final Creator<Data> CREATOR = new GetDetailRequestDataCreator();

        public Data() {
        }

        Data(Parcel in) {
            gameId = in.readInt();
            reviewId = in.readString();
        }
    }

}
