/*
 * Request model that carries one game id. The constructor pre-creates Data, which can be written
 * to and rebuilt from an Android Parcel through CREATOR. toString produces the fixed operator
 * path, the version and the id joined into one string.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 描述：根据游戏id 查询我的评价
 *
 */
@ModelRef
public class GetMyReviewRequest extends NGRequest<GetMyReviewRequest.Data> {

    @ModelRef
    public static class Data implements Parcelable {
        public Integer gameId;

        public Data() {
        }

        /**
         * Reads the one int that writeToParcel writes and boxes it back into gameId.
         */
        Data(Parcel in) {
            this.gameId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeInt unboxes gameId, so a null id throws NullPointerException; set it before
         * parceling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.gameId);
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

        @Override
        public String toString() {
            StringBuilder content = new StringBuilder();
            // Concatenating with the empty string renders a null gameId as the text null instead
            // of throwing.
            content.append("" + this.gameId);
            return content.toString();
        }
    }

    public GetMyReviewRequest() {
        data = new Data();
    }

    /**
     * For gameId 42 this returns /api/noah_review.review.getMyReview?ver=1.0.042, since the id
     * follows the version with no separator.
     */
    @Override
    public String toString() {
        StringBuilder content = new StringBuilder();
        final String operatorName = "/api/noah_review.review.getMyReview";
        final String version = "1.0.0";
        content.append(operatorName);
        content.append("?ver=").append(version);
        content.append(data.toString());
        return content.toString();
    }
}
