/*
 * Describes the request for a game's extra info, keyed by the one boxed gameId held in Data.
 * toString gives the endpoint path followed directly by the id. Data is Parcelable and stores the
 * id as a single int.
 */
package com.ct.rantu.review.data.api.model.noah_server.newgzone;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * @descprition :  获取游戏的一些额外的信息
 */
@ModelRef
public class GetGameExtInfoRequest extends NGRequest<GetGameExtInfoRequest.Data> {

    @Override
    public String toString() {
        // There is no separator between path and id. gameId 42 yields a string ending in
        // "ver=1.0.042", and an unset id makes it end in "ver=1.0.0null".
        return "/api/noah_server.newgzone.getGameExtInfo?ver=1.0.0" + data.toString();
    }

    public GetGameExtInfoRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * The id is boxed, so it can stay unset while the request is built. writeToParcel unboxes
         * it with writeInt, so it must be set before parceling.
         */
        public Integer gameId;

        @Override
        public String toString() {
            return gameId + "";
        }

        public Data() {
        }

        Data(Parcel in) {
            gameId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(gameId);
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
}
