/*
 * A ReviewItemData that always reports item type 4; fromReviewItem wraps an existing item through
 * the parent's ReviewItemData constructor, and parceling is left entirely to the parent class.
 */
package com.ct.rantu.review.game.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的评测列表项model
 */

public class MyReviewItemData extends ReviewItemData implements Parcelable {

    private MyReviewItemData(ReviewItemData target) {
        super(target);
    }

    public static final Creator<MyReviewItemData> CREATOR = new MyReviewItemDataCreator();

    public MyReviewItemData(Parcel in) {
        super(in);
    }

    @Override
    public final int getItemType() {
        // Final, so this class and any subclass report type 4.
        return 4;
    }


    public static MyReviewItemData fromReviewItem(ReviewItemData item) {
        return new MyReviewItemData(item);
    }


    /**
     * Writes nothing beyond the parent, which keeps it matched with the Parcel constructor that
     * only calls super.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }
}
