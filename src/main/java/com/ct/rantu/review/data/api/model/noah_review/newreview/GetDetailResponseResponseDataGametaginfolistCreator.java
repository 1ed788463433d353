/*
 * Parcelable creator for GetDetailResponse.ResponseDataGametaginfolist: one method rebuilds a
 * single object from parcel data, the other allocates an array of the requested size.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseDataGametaginfolist from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataGametaginfolistCreator implements Parcelable.Creator<GetDetailResponse.ResponseDataGametaginfolist> {

    @Override
    public GetDetailResponse.ResponseDataGametaginfolist createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseDataGametaginfolist(in);
    }

    /**
     * A size of zero yields an empty array; otherwise every slot starts null.
     */
    @Override
    public GetDetailResponse.ResponseDataGametaginfolist[] newArray(int size) {
        return new GetDetailResponse.ResponseDataGametaginfolist[size];
    }
}
