/*
 * Turns parcel data back into ModifyRequest.RequestScores and allocates arrays of that type, as
 * Parcelable.Creator requires.
 */
package com.ct.rantu.review.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ModifyRequest.RequestScores from a Parcel through its Parcel constructor.
 */
class ModifyRequestScoresCreator implements Parcelable.Creator<ModifyRequest.RequestScores> {

    /**
     * Reads from the parcel's current position onward.
     */
    @Override
    public ModifyRequest.RequestScores createFromParcel(Parcel in) {
        return new ModifyRequest.RequestScores(in);
    }

    @Override
    public ModifyRequest.RequestScores[] newArray(int size) {
        return new ModifyRequest.RequestScores[size];
    }
}
