package com.ct.rantu.review.qualify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.brivovia.maso.base.ServiceRegistry;

import com.ct.rantu.business.modules.account.AccountHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import reviewserver.ReviewServer;

/**
 * The qualification check before publishing, against the back-end stand-in: the seed makes user
 * 20002 take a quiz before reviewing game 1002.
 */
@RunWith(RobolectricTestRunner.class)
public class QualifyCheckerTest {

    @Before
    public void setUp() {
        ReviewServer.reset();
        AccountHelper.setAccount(20002);
    }

    private static QualifyResult check(long uid, int gameId) throws InterruptedException {
        List<QualifyResult> results = new CopyOnWriteArrayList<>();
        QualifyChecker.getInstance().checkQualification(uid, gameId, 1, results::add);
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void aUserWithoutTheQuizGetsItsAddress() throws InterruptedException {
        assertTrue(check(20002, 1001).canReview);

        QualifyResult result = check(20002, 1002);
        assertFalse(result.canReview);
        assertEquals("https://example.com/quiz?game=1002", result.quizUrl);
    }

    @Test
    public void anUnregisteredServiceCountsAsNotQualified() throws InterruptedException {
        ServiceRegistry.INSTANCE.unregister("noah_review");
        try {
            assertFalse(check(20002, 1001).canReview);
        } finally {
            ServiceRegistry.INSTANCE.register("noah_review");
        }
    }
}
