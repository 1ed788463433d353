/*
 * Drives QualifyChecker through both ways it reports. The single asynchronous QualifyResult of
 * checkQualification is polled for, and the listener of openQualifyPage is fed by sending the quiz
 * page's result notification by hand. The environment runs a notification at once when it is sent
 * from the main looper, which is the test thread here, so the quiz tests can assert right after
 * sending.
 */
package com.ct.rantu.review.qualify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.ui.BaseActivity;

import cn.brivovia.maso.base.ServiceRegistry;

import com.ct.rantu.business.hybrid.SimpleWebViewFragment;
import com.ct.rantu.business.modules.account.AccountHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import reviewserver.ReviewServer;

/**
 * The qualification check before publishing, against the back-end stand-in: the seed makes user
 * 20002 take a quiz before reviewing game 1002. Then the quiz page and its result notification.
 */
@RunWith(RobolectricTestRunner.class)
public class QualifyCheckerTest {

    @Before
    public void setUp() {
        // The expected answers rest on the seeded data, so the back end is reset before each test.
        // Account 20002 is also the id the opened quiz page carries as ucid=20002.
        ReviewServer.reset();
        AccountHelper.setAccount(20002);
    }

    /**
     * Polls for up to 500 rounds of 10 ms, about five seconds, and idles the main looper each
     * round so that a callback posted there can run. It stops at the first result and then
     * requires exactly one.
     */
    private static QualifyResult check(long uid, int gameId) throws InterruptedException {
        // A CopyOnWriteArrayList lets the callback add from another thread while this loop reads
        // the list.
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
        // The quiz address comes back without the account. openQualifyPage appends ucid itself, as
        // the page test below shows.
        assertEquals("https://example.com/quiz?game=1002", result.quizUrl);
    }

    @Test
    public void anUnregisteredServiceCountsAsNotQualified() throws InterruptedException {
        // An unregistered service must give canReview false rather than an exception or no answer.
        // The finally block re-registers the service so that the shared registry is whole for
        // later tests even when the assertion fails.
        ServiceRegistry.INSTANCE.unregister("noah_review");
        try {
            assertFalse(check(20002, 1001).canReview);
        } finally {
            ServiceRegistry.INSTANCE.register("noah_review");
        }
    }

    /**
     * Imitates the quiz page. The JSON result goes under DATA_KEY in a HashMap, and that map is
     * the Serializable "args" of a NOTIFY_KEY notification.
     */
    private static void sendResult(String data) {
        HashMap<String, String> args = new HashMap<>();
        args.put(QualifyChecker.DATA_KEY, data);
        Bundle payload = new Bundle();
        payload.putSerializable("args", args);
        Framework.getInstance().getEnvironment().sendNotification(new Notification(QualifyChecker.NOTIFY_KEY, payload));
    }

    private static List<Boolean> openQuiz() {
        final List<Boolean> results = new ArrayList<>();
        QualifyChecker.getInstance().openQualifyPage(1002, "https://example.com/quiz?game=1002", "bt", new QualifyListener() {
            @Override
            public void onQualifyResult(boolean isQualified) {
                results.add(isQualified);
            }
        });
        return results;
    }

    @Test
    public void theQuizPagesResultReachesTheListenerOnceAndClosesThePage() {
        // Attaching the fresh application clears the listeners and controllers the environment
        // kept from earlier tests. The activity built next becomes the current one, so
        // openQualifyPage pushes its web page onto it instead of starting another activity.
        Framework.getInstance().getEnvironment().attach(RuntimeEnvironment.getApplication());
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();

        List<Boolean> results = openQuiz();
        assertTrue(page.getCurrentFragment() instanceof SimpleWebViewFragment);
        assertEquals("https://example.com/quiz?game=1002&ucid=20002", page.getCurrentFragment().getArguments().getString("url"));

        sendResult("{\"result\":1}");
        // The repeated result checks that only the first one reaches the listener: there must
        // still be exactly one call.
        sendResult("{\"result\":1}");

        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertTrue("the quiz page is closed", page.isFinishing());
    }

    @Test
    public void anyOtherResultIsNotQualified() {
        Framework.getInstance().getEnvironment().attach(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(BaseActivity.class).setup();
        List<Boolean> results = openQuiz();

        // Result 0 is the only value other than 1 tried here, and it must reach the listener as
        // false.
        sendResult("{\"result\":0}");

        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }
}
