/*
 * Creator that Android's Parcelable framework calls to rebuild
 * GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfo from a parcel and to allocate
 * typed arrays of it.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfo from a Parcel through its Parcel constructor.
 */
class GetTalentScoreListResponseDataTalentinfosReviewuserinfoCreator implements Parcelable.Creator<GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfo> {

    @Override
    public GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfo createFromParcel(Parcel in) {
        return new GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfo(in);
    }

    /**
     * The array is returned with every element null; a size of zero gives an empty array.
     */
    @Override
    public GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfo[] newArray(int size) {
        return new GetTalentScoreListResponse.ResponseDataTalentinfosReviewuserinfo[size];
    }
}
