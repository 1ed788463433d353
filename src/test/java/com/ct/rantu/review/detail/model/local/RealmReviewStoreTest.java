/*
 * Round-trips a review and its replies through RealmReviewStore, on a module created fresh in a
 * temporary folder for each test. setUp signs in, attaches and starts ReviewModuleApplication,
 * then saves review r1 on game 7 with its two replies. Each test reads the data back through the
 * store's Observables with toBlocking, which waits for the first item.
 */
package com.ct.rantu.review.detail.model.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The review detail's local store: a review and its replies as RealmReviewStore keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmReviewStoreTest {
    /**
     * A new folder per test gives the module a fresh data directory, so rows saved in one test do
     * not reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final RealmReviewStore store = new RealmReviewStore();

    private static UserDetail user(long uid, String nickname) {
        UserSummary summary = new UserSummary();
        summary.setUid(uid);
        summary.setNickname(nickname);
        UserDetail detail = new UserDetail();
        detail.setSummary(summary);
        return detail;
    }

    /**
     * Builds a reply to r1 by user 3003. modifyTime follows the sequence, so sequence 1 gets 5001
     * and sequence 2 gets 5002.
     */
    private static Reply reply(int sequence, String replyId, String content) {
        Reply reply = new Reply();
        reply.sequence = sequence;
        reply.reviewId = "r1";
        reply.replyId = replyId;
        reply.content = content;
        reply.modifyTime = 5000 + sequence;
        reply.user = user(3003, "replier");
        return reply;
    }

    @Before
    public void setUp() throws Exception {
        AccountHelper.setAccount(1001);
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", folder.newFolder("review"));
        module.onCreate();

        Review review = new Review();
        review.gameId = 7;
        review.reviewId = "r1";
        review.content = "Worth every hour.";
        review.totalScore = "9";
        review.createTime = 4000;
        review.modifyTime = 4000;
        review.likeCount = 3;
        review.userOption = 1;
        review.userDetail = user(2002, "author");
        store.saveReview(review);
        // The replies are saved under the same game id and review id as the review, which lets the
        // review load back with both of them attached.
        store.saveReplies(7, "r1", Arrays.asList(reply(1, "p1", "Agreed."), reply(2, "p2", "Not for me.")));
    }

    @Test
    public void aSavedReviewLoadsBackWithItsRepliesByGameIdAndReviewId() {
        Review loaded = store.fetchReview(7, "r1").toBlocking().first();

        assertEquals("r1", loaded.reviewId);
        assertEquals(7, loaded.gameId);
        assertEquals("Worth every hour.", loaded.content);
        assertEquals("9", loaded.totalScore);
        assertEquals(3, loaded.likeCount);
        assertEquals(1, loaded.userOption);
        assertEquals("author", loaded.userDetail.getSummary().getNickname());
        assertEquals(2, loaded.replies.size());
        assertEquals("replier", loaded.replies.get(0).user.getSummary().getNickname());
        // The lookup needs both keys: the same review id under game 8 yields null, not r1.
        assertNull(store.fetchReview(8, "r1").toBlocking().first());
    }

    @Test
    public void aDeletedReplyIsGone() {
        // Deleting p1 leaves only p2, which still comes back when fetchReplies is given a null
        // cursor.
        store.deleteReply(7, "r1", "p1");

        List<Reply> replies = store.fetchReplies(7, "r1", null).toBlocking().first();
        assertEquals(1, replies.size());
        assertEquals("Not for me.", replies.get(0).content);
    }
}
