/*
 * Parcelable creator for GetListRequest.Data: restores request data written to a parcel and
 * allocates arrays of that type.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetListRequest.Data from a Parcel through its Parcel constructor.
 */
class GetListRequestDataCreator implements Parcelable.Creator<GetListRequest.Data> {

    @Override
    public GetListRequest.Data createFromParcel(Parcel in) {
        return new GetListRequest.Data(in);
    }

    /**
     * Elements start out null.
     */
    @Override
    public GetListRequest.Data[] newArray(int size) {
        return new GetListRequest.Data[size];
    }
}
