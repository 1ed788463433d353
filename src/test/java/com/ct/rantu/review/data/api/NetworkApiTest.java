package com.ct.rantu.review.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.brivovia.maso.base.ServiceRegistry;
import cn.brivovia.maso.base.network.service.factory.ServiceFactory;
import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.error.ServiceException;
import com.ct.rantu.business.exception.NetworkException;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.reactive.RequestOnSubscribe;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;
import com.ct.rantu.review.data.api.model.noah_review.review.AddRequest;
import com.ct.rantu.review.data.api.model.noah_review.review.GetDetailWithAdditionResponse;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetListRequest;
import com.ct.rantu.review.data.api.service.noah_review.AttitudeManager;
import com.ct.rantu.review.data.api.service.noah_review.NewreviewService;
import com.ct.rantu.review.data.api.service.noah_review.ReplyApi;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;
import com.ct.rantu.review.data.api.service.noah_server.GzoneApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import b.bi;
import reviewserver.ReviewServer;

/**
 * The API wrappers and the request executor against the back-end stand-in, seeded from
 * stubs/reviewserver/seed.json (game 1001 with reviews 3001 and 3002, game 1002 with review 3003 by
 * user 20001).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest {

    @Before
    public void setUp() {
        ReviewServer.reset();
        AccountHelper.setAccount(20001);
    }

    private static GetDetailWithAdditionResponse.ResponseData detail(int gameId, String reviewId) {
        return RequestExecutor.execute(ReviewApi.INSTANCE.getReviewDetailWithAddition(gameId, reviewId, 2, 1, 40)).result.data;
    }

    private static List<String> replyIds(String cursor) {
        GetListResponse response = RequestExecutor.execute(ReplyApi.INSTANCE.getReplyList(1001, "3001", 0, 10, cursor));
        List<String> ids = new ArrayList<>();
        for (GetListResponse.ResponseDataReplylist reply : response.result.data.replyList) {
            ids.add(reply.replyId);
        }
        return ids;
    }

    @Test
    public void replyAddedIsListedAfterTheCursorAndCountedUntilDeleted() {
        List<String> first = replyIds("0");
        assertEquals(2, first.size());
        int count = detail(1001, "3001").replyCount;

        String replyId = RequestExecutor.execute(ReplyApi.INSTANCE.addReply(1001, "3001", "Nice one", 20002L)).result.data.replyId;

        assertEquals(List.of(replyId), replyIds(first.get(first.size() - 1)));
        assertEquals(count + 1, detail(1001, "3001").replyCount);
        RequestExecutor.execute(ReplyApi.INSTANCE.deleteReply(1001, replyId));
        assertEquals(count, detail(1001, "3001").replyCount);
        assertEquals(first, replyIds("0"));
    }

    @Test
    public void likingAReviewTwiceTakesTheLikeBack() {
        int likes = detail(1001, "3002").likeCount;

        RequestExecutor.execute(ReviewApi.INSTANCE.likeReview("3002", 1, 1001));
        assertEquals(likes + 1, detail(1001, "3002").likeCount);
        assertEquals(1, detail(1001, "3002").userOption);

        RequestExecutor.execute(ReviewApi.INSTANCE.likeReview("3002", 1, 1001));
        assertEquals(likes, detail(1001, "3002").likeCount);
        assertEquals(0, detail(1001, "3002").userOption);
    }

    @Test
    public void aDeletedReviewsDetailFailsWith5001001() {
        RequestExecutor.execute(ReviewApi.INSTANCE.deleteReview(1002, "3003"));
        try {
            detail(1002, "3003");
            fail("detail of a deleted review");
        } catch (ApiException e) {
            assertEquals(5001001, e.getCode());
            assertTrue(e instanceof NetworkException);
        }
    }

    @Test
    public void onlyTheAuthorDeletesAReview() {
        try {
            RequestExecutor.execute(ReviewApi.INSTANCE.deleteReview(1001, "3001"));
            fail("deleted another user's review");
        } catch (ApiException e) {
            assertEquals(5001009, e.getCode());
        }
        assertEquals("3001", detail(1001, "3001").reviewId);
    }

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

        try {
            RequestExecutor.execute(ReviewApi.INSTANCE.addReview(1001, 9.0, scores, "Again"));
            fail("second review of one game");
        } catch (ApiException e) {
            assertEquals(5001055, e.getCode());
        }
    }

    @Test
    public void anUnregisteredServiceGivesNoCallAndAnError() {
        ServiceRegistry.INSTANCE.unregister("noah_review");
        try {
            assertNull(AttitudeManager.INSTANCE.indicate(1001, 1));
            List<Throwable> errors = new ArrayList<>();
            bi.a(new RequestOnSubscribe<>(ReviewApi.INSTANCE.likeReview("3002", 1, 1001)))
                    .subscribe(response -> fail("answered"), errors::add);
            assertEquals(1, errors.size());
            assertTrue(errors.get(0) instanceof ServiceException);
        } finally {
            ServiceRegistry.INSTANCE.register("noah_review");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theNewerListFiltersByRecommendationAndPagesByCursor() {
        NewreviewService service = ServiceFactory.create(NewreviewService.class);
        GetListRequest request = new GetListRequest();
        request.data.gameId = 1001;
        request.data.size = 1;
        request.data.recommendStatus = 0;
        com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse.ResponseData page =
                RequestExecutor.execute((NGCall<com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse>) (Object) service.getList(request)).result.data;
        assertEquals("3002", page.reviewList.get(0).reviewId);
        assertEquals(1, page.recommendCount);
        assertEquals(1, page.unrecommendCount);

        request.data.lastRecordId = page.reviewList.get(0).lastRecordId;
        page = RequestExecutor.execute((NGCall<com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse>) (Object) service.getList(request)).result.data;
        assertEquals("3001", page.reviewList.get(0).reviewId);
        assertEquals(2, page.reviewList.get(0).replyInfoList.size());

        request.data.lastRecordId = "0";
        request.data.recommendStatus = 1;
        page = RequestExecutor.execute((NGCall<com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse>) (Object) service.getList(request)).result.data;
        assertEquals("3001", page.reviewList.get(0).reviewId);
    }
}
