/*
 * Holds a recommendation response together with the recommendation type fixed at construction.
 */
package com.ct.rantu.review.game.model.section;

import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsResponse;

public class RecommendSection {
    public final int recommendType;
    public GetRecommendContentsResponse.ResponseData responseData;

    public RecommendSection(int recommendType) {
        this.recommendType = recommendType;
    }

}
