/*
 * Data for the header row: the review shown and a checked flag, both public and changed in place.
 */
package com.ct.rantu.review.detail.model;

import com.ct.rantu.review.detail.model.bo.Review;

public class ReviewHeader {

    public Review review;
    public boolean checked;

    public ReviewHeader(Review header, boolean checked) {
        this.review = header;
        this.checked = checked;
    }
}
