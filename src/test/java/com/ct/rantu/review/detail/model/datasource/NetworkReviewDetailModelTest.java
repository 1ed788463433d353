/*
 * Exercises NetworkReviewDetailModel's Observable methods against ReviewServer and reads their
 * outcome through three helpers. run subscribes a TestSubscriber, drains the main looper for steps
 * scheduled there, and then blocks up to ten seconds for the io work to finish. value expects no
 * error and takes the first item, while error expects exactly one error. setUp resets the server
 * and signs in 20001 before each test, so changes made in one test are gone in the next.
 */
package com.ct.rantu.review.detail.model.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.brivovia.maso.base.ServiceRegistry;

import com.ct.rantu.business.error.ApiException;
import com.ct.rantu.business.error.ServiceException;
import com.ct.rantu.business.exception.NetworkException;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewScore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.observers.TestSubscriber;
import reviewserver.ReviewServer;

/**
 * The review detail page's network model against the back-end stand-in, seeded from
 * stubs/reviewserver/seed.json: review 3001 on game 1001 has two replies, review 3003 on game 1002
 * is user 20001's own, scored on that game's dimensions 难度 and 剧情, in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkReviewDetailModelTest {
    private final NetworkReviewDetailModel model = new NetworkReviewDetailModel();

    @Before
    public void setUp() {
        ReviewServer.reset();
        AccountHelper.setAccount(20001);
    }

    /** Subscribes (some chains start on the main looper), then waits for the io work to end. */
    private static <T> TestSubscriber<T> run(Observable<T> source) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        source.subscribe(subscriber);
        // The test runs on the main looper's thread. Waiting before idling would block while work
        // queued there sits unrun, until the ten-second timeout.
        shadowOf(Looper.getMainLooper()).idle();
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        return subscriber;
    }

    private static <T> T value(Observable<T> source) {
        TestSubscriber<T> subscriber = run(source);
        subscriber.assertNoErrors();
        // Only the first emitted item is returned; a chain that completes without emitting makes
        // get(0) throw.
        return subscriber.getOnNextEvents().get(0);
    }

    private static Throwable error(Observable<?> source) {
        TestSubscriber<?> subscriber = run(source);
        assertEquals(1, subscriber.getOnErrorEvents().size());
        return subscriber.getOnErrorEvents().get(0);
    }

    @Test
    public void aReplyIsListedAfterTheCursorAndCountedUntilDeleted() {
        Review review = value(model.fetchReview(1001, "3001"));
        assertEquals("The trading loop keeps me coming back.", review.content);
        assertEquals(2, review.replies.size());
        assertEquals(1, review.additionReviewTotal);
        // The id of the last seeded reply is the cursor, so the replies after it are only those
        // posted later in this test.
        String cursor = review.replies.get(1).replyId;

        UserDetail me = new UserDetail();
        // Posts with a blank UserDetail as the poster, answering the first reply's author.
        Reply posted = value(model.addReplyTo(1001, "3001", "Which belt?", me, review.replies.get(0).user));

        // Counting: 2 seeded replies + 1 posted gives replyCount 3, and only the new reply lies
        // after the cursor. Deleting it brings the count back to 2 and leaves the page after the
        // cursor empty.
        List<Reply> after = value(model.fetchReplies(1001, "3001", cursor));
        assertEquals(1, after.size());
        assertEquals(posted, after.get(0));
        assertEquals(3, value(model.fetchReview(1001, "3001")).replyCount);

        assertTrue(value(model.deleteReply(1001, "3001", posted.replyId)));
        assertEquals(2, value(model.fetchReview(1001, "3001")).replyCount);
        assertTrue(value(model.fetchReplies(1001, "3001", cursor)).isEmpty());
    }

    @Test
    public void likingAReviewTwiceTakesTheLikeBack() {
        // praiseReview toggles. The first call raises likeCount by one and sets userOption to 1;
        // the second call takes it back to the starting count and userOption 0. Both calls emit 1.
        int likes = value(model.fetchReview(1001, "3002")).likeCount;

        assertEquals(1, (int) value(model.praiseReview("3002", 1, 1001)));
        Review liked = value(model.fetchReview(1001, "3002"));
        assertEquals(likes + 1, liked.likeCount);
        assertEquals(1, liked.userOption);

        assertEquals(1, (int) value(model.praiseReview("3002", 1, 1001)));
        Review back = value(model.fetchReview(1001, "3002"));
        assertEquals(likes, back.likeCount);
        assertEquals(0, back.userOption);
    }

    @Test
    public void aDeletedReviewsDetailFailsWith5001001() {
        // 3003 is 20001's own review on game 1002, so the delete succeeds. A later detail fetch
        // fails with an error that is both an ApiException and a NetworkException, with code
        // 5001001.
        assertTrue(value(model.deleteReview(1002, "3003")));

        Throwable e = error(model.fetchReview(1002, "3003"));
        assertTrue(e instanceof ApiException);
        assertTrue(e instanceof NetworkException);
        assertEquals(5001001, ((ApiException) e).getCode());
    }

    @Test
    public void anotherUsersReviewIsNotDeleted() {
        // 3001 belongs to another user, so the delete fails with 5001009 and the review stays
        // fetchable.
        Throwable e = error(model.deleteReview(1001, "3001"));
        assertEquals(5001009, ((ApiException) e).getCode());
        assertEquals("3001", value(model.fetchReview(1001, "3001")).reviewId);
    }

    @Test
    public void aReviewsScoresComeInItsGamesDimensionOrder() {
        List<ReviewScore> scores = value(model.fetchReview(1002, "3003")).dimensionScores;
        assertEquals("难度", scores.get(0).name);
        assertEquals("剧情", scores.get(1).name);
    }

    @Test
    public void anUnregisteredServiceTakesTheErrorPath() {
        // With noah_review unregistered, the call fails as a ServiceException, not as an
        // ApiException coming from the server. Re-registering in finally restores the service even
        // when the assertion fails, and the last fetch shows that 3003 was not deleted.
        ServiceRegistry.INSTANCE.unregister("noah_review");
        try {
            assertTrue(error(model.deleteReview(1002, "3003")) instanceof ServiceException);
        } finally {
            ServiceRegistry.INSTANCE.register("noah_review");
        }
        assertEquals("3003", value(model.fetchReview(1002, "3003")).reviewId);
    }
}
