/*
 * Request for one game's owner review information; its payload is a Data holding a gameId, and
 * toString produces the API path with that id appended directly after the version query.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class GetOwnerReviewInfoRequest extends NGRequest<GetOwnerReviewInfoRequest.Data> {

    public GetOwnerReviewInfoRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // The id is concatenated with no separator, so gameId 42 gives a string ending in
        // ver=1.0.042, and a null gameId appends the text null.
        return "/api/noah_review.newreview.getOwnerReviewInfo?ver=1.0.0" + data.toString();
    }


    @ModelRef
    public static class Data implements Parcelable {
        public Integer gameId;

        @Override
        public String toString() {
            return gameId + "";
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * readInt returns a primitive that is autoboxed into the Integer field.
         */
        Data(Parcel in) {
            gameId = in.readInt();
        }

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(gameId);
        }
    }
}
