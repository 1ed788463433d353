/*
 * Pins down the store behaviour the review jobs rely on, using RealmUtils on a Realm that the
 * module opens in a fresh folder for each test. reply builds each ReplyRecord through
 * ReplyRecord.fromReply, so test records go through the same conversion as real replies. The tests
 * cover replacement of a record with the same key, refusal of invalid records, list writes that
 * store all or nothing, and rollback of a failed transaction.
 */
package com.ct.rantu.review.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.detail.model.bo.Reply;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The store rules the jobs rest on, through RealmUtils and the module's own Realm.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Realm realm;

    /** A reply valid for the store: positive sequence, ids, content, author and time. */
    public static ReplyRecord reply(int sequence, String reviewId, String replyId, String content) {
        Reply reply = new Reply();
        reply.sequence = sequence;
        reply.reviewId = reviewId;
        reply.replyId = replyId;
        reply.content = content;
        // modifyTime scales with sequence: sequence 2 gives 2000.
        reply.modifyTime = 1000L * sequence;
        reply.user = new UserDetail();
        UserSummary summary = new UserSummary();
        // Every reply has the author uid 3003; only the sequence, ids and content differ between
        // records.
        summary.setUid(3003);
        reply.user.setSummary(summary);
        return ReplyRecord.fromReply(reply);
    }

    @Before
    public void setUp() throws Exception {
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", folder.newFolder("review"));
        module.onCreate();
        realm = module.getRealm();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void copyToRealmOrUpdateReplacesTheObjectWithTheSamePrimaryKey() {
        realm.executeTransaction(r -> RealmUtils.copyToRealmOrUpdate(r, reply(1, "r1", "p1", "first")));
        // The second write has the same ids, so it replaces the first: one row remains, with
        // content "edited".
        realm.executeTransaction(r -> RealmUtils.copyToRealmOrUpdate(r, reply(1, "r1", "p1", "edited")));

        List<ReplyRecord> stored = realm.where(ReplyRecord.class).findAll();
        assertEquals(1, stored.size());
        assertEquals("edited", stored.get(0).getContent());
    }

    @Test
    public void anInvalidObjectIsRefusedAndAListHoldingOneCopiesNothing() {
        // Empty content is what makes this record invalid.
        ReplyRecord invalid = reply(2, "r1", "p2", "");
        try {
            realm.executeTransaction(r -> RealmUtils.copyToRealm(r, invalid));
            fail("an invalid reply was stored");
        } catch (RealmException expected) {
            // refused
        }
        boolean[] called = {false};
        try {
            // The valid first reply is not stored either, and the callback never runs, so the
            // whole list is refused before any copy.
            RealmUtils.executeTransaction(realm, Arrays.asList(reply(1, "r1", "p1", "fine"), invalid),
                    (r, copies) -> called[0] = true);
            fail("a list holding an invalid reply was stored");
        } catch (RealmException expected) {
            // refused
        }
        assertFalse(called[0]);
        assertTrue(realm.where(ReplyRecord.class).findAll().isEmpty());
    }

    @Test
    public void aCancelledTransactionLeavesNoWrite() {
        realm.executeTransaction(r -> RealmUtils.copyToRealm(r, reply(1, "r1", "p1", "kept")));
        try {
            // The callback changes a stored row and then throws; the exception reaches the caller,
            // and both the change and the new reply p2 are undone.
            RealmUtils.executeTransaction(realm, Arrays.asList(reply(2, "r1", "p2", "dropped")), (r, copies) -> {
                r.where(ReplyRecord.class).equalTo("replyId", "p1").findFirst().setContent("changed");
                throw new IllegalStateException("write failed");
            });
            fail("the failing write was not reported");
        } catch (IllegalStateException expected) {
            // cancelled
        }
        List<ReplyRecord> stored = realm.where(ReplyRecord.class).findAll();
        assertEquals(1, stored.size());
        assertEquals("kept", stored.get(0).getContent());
        // No transaction is left open after the failure, so the Realm can take further writes.
        assertFalse(realm.isInTransaction());
    }
}
