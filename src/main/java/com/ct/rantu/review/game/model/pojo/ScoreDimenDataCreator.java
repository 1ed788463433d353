/*
 * Parcelable creator for ScoreDimenData: it rebuilds one instance through the Parcel constructor
 * and allocates typed arrays of the requested size.
 */
package com.ct.rantu.review.game.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

final class ScoreDimenDataCreator implements Parcelable.Creator<ScoreDimenData> {
    @Override
    public ScoreDimenData createFromParcel(Parcel source) {
        return new ScoreDimenData(source);
    }

    @Override
    public ScoreDimenData[] newArray(int size) {
        return new ScoreDimenData[size];
    }
}
