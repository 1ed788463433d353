/*
 * Review list entry that adds a coverage value, a last record id and a list section to
 * ReviewItemData, and can be passed through a Parcel.
 */
package com.ct.rantu.review.list.subpage.data.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.review.game.model.pojo.ReviewItemData;

public class ListReviewItem extends ReviewItemData implements Parcelable {
    public static final Creator<ListReviewItem> CREATOR = new ListReviewItemCreator();

    public int coverage;
    public String lastRecordId;
    /** The section of the list: 1 hot, 2 latest. */
    public int listType;

    public ListReviewItem() {

    }

    public ListReviewItem(ReviewItemData reviewItemData) {
        super(reviewItemData);
    }

    /**
     * Reads coverage and then lastRecordId after the superclass fields, in the same order
     * writeToParcel writes them. Changing one order without the other corrupts the read.
     */
    protected ListReviewItem(Parcel in) {
        super(in);
        coverage = in.readInt();
        lastRecordId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(coverage);
        dest.writeString(lastRecordId);
    }
}
