/*
 * One page of a review list, adding a total count, a paging cursor and a timestamp to the base
 * paging fields.
 */
package com.ct.rantu.review.game.model.section;

import com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

import java.util.List;

public class ReviewSection extends BaseSection {
    public final int totalCount;
    public final String cursor;
    public final long timestamp;
    public List<ReviewItemData> reviews;
    public GetListResponse.ResponseData responseData;

    /**
     * totalCount comes before pageSize here, unlike the base constructor's order, so the arguments
     * are easy to swap by mistake.
     */
    public ReviewSection(int pageIndex, int totalCount, int pageSize, int loadState, String cursor, long timestamp) {
        super(pageIndex, pageSize, loadState);
        this.totalCount = totalCount;
        this.cursor = cursor;
        this.timestamp = timestamp;
    }



    /**
     * True only when the response holds exactly pageSize reviews. A short page, such as 7 reviews
     * with a pageSize of 10, reports false, as does a null response or a null list.
     */
    @Override
    public boolean hasItems() {
        return responseData != null && responseData.reviewList != null && responseData.reviewList.size() == pageSize;
    }
}
