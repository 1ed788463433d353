/*
 * Creator that Android's Parcelable framework uses for
 * GetDetailResponse.ResponseDataReviewuserinfoEquipments: it unmarshals one object from a parcel
 * or hands back a typed array of nulls.
 */
package com.ct.rantu.review.data.api.model.noah_review.newreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetDetailResponse.ResponseDataReviewuserinfoEquipments from a Parcel through its Parcel constructor.
 */
class GetDetailResponseResponseDataReviewuserinfoEquipmentsCreator implements Parcelable.Creator<GetDetailResponse.ResponseDataReviewuserinfoEquipments> {

    /**
     * All reading is done by the Parcel constructor, starting at the parcel's current position.
     */
    @Override
    public GetDetailResponse.ResponseDataReviewuserinfoEquipments createFromParcel(Parcel in) {
        return new GetDetailResponse.ResponseDataReviewuserinfoEquipments(in);
    }

    @Override
    public GetDetailResponse.ResponseDataReviewuserinfoEquipments[] newArray(int size) {
        return new GetDetailResponse.ResponseDataReviewuserinfoEquipments[size];
    }
}
