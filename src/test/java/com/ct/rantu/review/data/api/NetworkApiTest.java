/*
 * Drives the review, game-zone and newer-list APIs through RequestExecutor.execute, which runs
 * each call against ReviewServer and either yields the parsed result or throws ApiException when
 * the response carries an error code. Before every test, setUp resets ReviewServer to its seed and
 * signs in 20001. Reviews added in one test therefore never reach the next, and the server treats
 * 20001 as the author of anything posted. One test publishes a review and reads it back through
 * the list, the summary and a raw handle call. The other test pages the newer list by cursor and
 * by recommendation filter.
 */
package com.ct.rantu.review.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.brivovia.maso.base.network.service.factory.ServiceFactory;
import cn.brivovia.maso.call.NGCall;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.review.AddRequest;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetListRequest;
import com.ct.rantu.review.data.api.service.noah_review.NewreviewService;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;
import com.ct.rantu.review.data.api.service.noah_server.GzoneApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import reviewserver.ReviewServer;

/**
 * The API wrappers and the request executor against the back-end stand-in, seeded from
 * stubs/reviewserver/seed.json (game 1001 with reviews 3001 and 3002 by other users, the one
 * recommending the game, the other not).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest {

    @Before
    public void setUp() {
        ReviewServer.reset();
        AccountHelper.setAccount(20001);
    }

    /**
     * Worked numbers: the two seeded reviews plus the new one give reviewCount 3. The new review,
     * scored 2.0, joins the one seeded review that does not recommend, so unrecommendCount reads 1
     * + 1 = 2. The new review comes back as ownerReview, kept apart from the reviewList of the
     * other two, which starts with 3002.
     */
    @Test
    public void aPublishedReviewLeadsTheOwnersListAndTheSummary() {
        AddRequest.RequestScores score = new AddRequest.RequestScores();
        score.dimensionId = 2L;
        score.score = 2;
        List<AddRequest.RequestScores> scores = new ArrayList<>();
        scores.add(score);
        String reviewId = RequestExecutor.execute(ReviewApi.INSTANCE.addReview(1001, 2.0, scores, "Not for me")).result.data.reviewId;

        com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse.ResponseData list =
                RequestExecutor.execute(ReviewApi.INSTANCE.getReviewList(1001, 1, "0", 0L, 1, 10)).result.data;
        assertEquals(reviewId, list.ownerReview.reviewId);
        assertEquals(2, list.reviewList.size());
        assertEquals("3002", list.reviewList.get(0).reviewId);

        GetGameAndReviewSummaryResponse.ResponseDataReviewsummary summary =
                RequestExecutor.execute(GzoneApi.INSTANCE.fetchGameAndReviewSummary(1001)).result.data.reviewSummary;
        assertEquals(3, summary.reviewCount);
        assertEquals("6.0", summary.totalScore);
        // Asks ReviewServer directly with only gameId set, so the count comes from the server's
        // own handling of that path, with no request built by the client.
        JSONObject newer = JSON.parseObject(ReviewServer.get().handle("/api/noah_review.newreview.getList", new JSONObject().fluentPut("gameId", 1001)));
        assertEquals(2, newer.getJSONObject("data").getIntValue("unrecommendCount"));

        // The same account reviewing game 1001 a second time must be refused with code 5001055 and
        // must not add a review; reaching fail means the server accepted it.
        try {
            RequestExecutor.execute(ReviewApi.INSTANCE.addReview(1001, 9.0, scores, "Again"));
            fail("second review of one game");
        } catch (ApiException e) {
            assertEquals(5001055, e.getCode());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theNewerListFiltersByRecommendationAndPagesByCursor() {
        NewreviewService service = ServiceFactory.create(NewreviewService.class);
        GetListRequest request = new GetListRequest();
        request.data.gameId = 1001;
        request.data.size = 1;
        // With size 1 each page holds one review. The cursor walk below meets both 3002 and 3001
        // under recommendStatus 0, so status 0 does not narrow the list to one side, and the
        // counts report one review on each side.
        request.data.recommendStatus = 0;
        com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse.ResponseData page =
                RequestExecutor.execute((NGCall<com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse>) (Object) service.getList(request)).result.data;
        assertEquals("3002", page.reviewList.get(0).reviewId);
        assertEquals(1, page.recommendCount);
        assertEquals(1, page.unrecommendCount);

        // The lastRecordId of the last row is the cursor for the next page, which here starts at
        // 3001 and carries that review's two replies.
        request.data.lastRecordId = page.reviewList.get(0).lastRecordId;
        page = RequestExecutor.execute((NGCall<com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse>) (Object) service.getList(request)).result.data;
        assertEquals("3001", page.reviewList.get(0).reviewId);
        assertEquals(2, page.reviewList.get(0).replyInfoList.size());

        // Cursor "0" restarts from the top. With recommendStatus 1 the first row is 3001, whereas
        // the first page under status 0 began with 3002.
        request.data.lastRecordId = "0";
        request.data.recommendStatus = 1;
        page = RequestExecutor.execute((NGCall<com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse>) (Object) service.getList(request)).result.data;
        assertEquals("3001", page.reviewList.get(0).reviewId);
    }
}
