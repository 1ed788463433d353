/*
 * Turns parcel data back into GetDetailResponse.ResponseDataTaginfolist objects and allocates
 * typed arrays of them for the Parcelable framework.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseDataTaginfolist from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataTaginfolistCreator implements Parcelable.Creator<GetDetailResponse.ResponseDataTaginfolist> {

    /**
     * A new object is returned on every call; nothing is cached.
     */
    @Override
    public GetDetailResponse.ResponseDataTaginfolist createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseDataTaginfolist(in);
    }

    @Override
    public GetDetailResponse.ResponseDataTaginfolist[] newArray(int size) {
        return new GetDetailResponse.ResponseDataTaginfolist[size];
    }
}
