/*
 * Creator used when a parcel holding GetMyReviewResponse.ResponseDataReviewuserinfoEquipments is
 * unmarshalled, and when a typed array of that class is needed.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetMyReviewResponse.ResponseDataReviewuserinfoEquipments from a Parcel through its Parcel constructor.
 */
class GetMyReviewResponseDataReviewuserinfoEquipmentsCreator implements Parcelable.Creator<GetMyReviewResponse.ResponseDataReviewuserinfoEquipments> {

    @Override
    public GetMyReviewResponse.ResponseDataReviewuserinfoEquipments createFromParcel(Parcel in) {
        return new GetMyReviewResponse.ResponseDataReviewuserinfoEquipments(in);
    }

    /**
     * The returned array's elements are all null until the caller fills them.
     */
    @Override
    public GetMyReviewResponse.ResponseDataReviewuserinfoEquipments[] newArray(int size) {
        return new GetMyReviewResponse.ResponseDataReviewuserinfoEquipments[size];
    }
}
