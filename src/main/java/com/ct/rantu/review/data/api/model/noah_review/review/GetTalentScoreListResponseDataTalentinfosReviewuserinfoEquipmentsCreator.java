/*
 * Parcelable creator for
 * GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoEquipments, building one
 * instance from parcel data or an array of the requested length.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoEquipments from a Parcel through its Parcel constructor.
 */
class GetTalentScoreListResponseDataTalentinfosReviewuserinfoEquipmentsCreator implements Parcelable.Creator<GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoEquipments> {

    /**
     * The parcel must be positioned at the start of this object's data, since the constructor
     * reads from the current position onward.
     */
    @Override
    public GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoEquipments createFromParcel(Parcel in) {
        return new GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoEquipments(in);
    }

    @Override
    public GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoEquipments[] newArray(int size) {
        return new GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfoEquipments[size];
    }
}
