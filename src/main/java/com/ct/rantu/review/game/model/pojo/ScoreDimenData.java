/*
 * Parcelable value holding one scoring dimension's id, name and score, with equality over all
 * three fields. writeToParcel and the Parcel constructor both use the order long, string, int, and
 * the two must change together.
 */
package com.ct.rantu.review.game.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoreDimenData implements Parcelable {

    public long dimensionId;
    public String dimensionName;
    public int score;

    /**
     * Instances are equal only when their runtime class is the same. Names compare with equals,
     * and two null names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScoreDimenData that = (ScoreDimenData) o;

        if (dimensionId != that.dimensionId) return false;
        if (score != that.score) return false;
        return dimensionName != null ? dimensionName.equals(that.dimensionName) : that.dimensionName == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves, then mixes in the name hash and
        // the score with factor 31. It uses the same fields as equals, so equal objects get equal
        // hashes.
        int result = (int) (dimensionId ^ (dimensionId >>> 32));
        result = 31 * result + (dimensionName != null ? dimensionName.hashCode() : 0);
        result = 31 * result + score;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.dimensionId);
        dest.writeString(this.dimensionName);
        dest.writeInt(this.score);
    }

    public ScoreDimenData() {
    }

    protected ScoreDimenData(Parcel in) {
        this.dimensionId = in.readLong();
        this.dimensionName = in.readString();
        this.score = in.readInt();
    }

    public static final Creator<ScoreDimenData> CREATOR = new ScoreDimenDataCreator();
}
