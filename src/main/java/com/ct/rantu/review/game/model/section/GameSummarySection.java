/*
 * Mutable holder pairing a type code with a game-and-review summary response.
 */
package com.ct.rantu.review.game.model.section;

import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;

public class GameSummarySection {
    public int type;
    public GetGameAndReviewSummaryResponse.ResponseData responseData;
}
