/*
 * Recreates GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments from
 * a parcel and creates typed arrays of it for Android's Parcelable machinery.
 */
package com.ct.rantu.review.data.api.model.noah_review.userRelationShip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments from a Parcel through its Parcel constructor.
 */
class GetAttentionUserReviewListResponseDataReviewlistReviewuserinfoEquipmentsCreator implements Parcelable.Creator<GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments> {

    /**
     * The parcel must be positioned at the start of this object's data, because the constructor
     * reads sequentially from the current position.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments createFromParcel(Parcel in) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments(in);
    }

    /**
     * Slots of the returned array are null.
     */
    @Override
    public GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments[] newArray(int size) {
        return new GetAttentionUserReviewListResponse.ResponseDataReviewlistReviewuserinfoEquipments[size];
    }
}
