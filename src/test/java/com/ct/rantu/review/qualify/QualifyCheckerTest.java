package com.ct.rantu.review.qualify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.ct.rantu.business.hybrid.SimpleWebViewFragment;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.review.ReviewModuleApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.bs;
import reviewserver.ReviewServer;

/**
 * The qualification check against the back-end stand-in (user 20002 not yet qualified for game
 * 1002) and the quiz page's result notification.
 */
@RunWith(RobolectricTestRunner.class)
public class QualifyCheckerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Environment host;
    private bs realm;

    @Before
    public void setUp() throws Exception {
        ReviewServer.reset();
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", folder.newFolder("review"));
        module.onCreate();
        realm = module.getRealm();
        host = Framework.getInstance().getEnvironment();
        host.attach(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private static QualifyResult check(long ucid, int gameId) throws InterruptedException {
        final QualifyResult[] result = new QualifyResult[1];
        QualifyChecker.getInstance().checkQualification(ucid, gameId, 1, new QualifyCallback() {
            @Override
            public void onResult(QualifyResult r) {
                result[0] = r;
            }
        });
        for (int i = 0; result[0] == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0];
    }

    @Test
    public void theCheckAnswersQualifiedOrTheQuizUrlAndPromptPerUser() throws Exception {
        assertTrue(check(20001, 1002).canReview);

        QualifyResult notYet = check(20002, 1002);
        assertFalse(notYet.canReview);
        assertEquals("https://example.com/quiz?game=1002", notYet.quizUrl);
        assertEquals("Answer a few questions about the game first.", notYet.promptInfo);
    }

    private void sendResult(String data) {
        HashMap<String, String> args = new HashMap<>();
        args.put(QualifyChecker.DATA_KEY, data);
        Bundle payload = new Bundle();
        payload.putSerializable("args", args);
        host.sendNotification(new Notification(QualifyChecker.NOTIFY_KEY, payload));
    }

    @Test
    public void theQuizPagesResultReachesTheListenerOnceAndClosesThePage() {
        AccountHelper.setAccount(20002);
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        final List<Boolean> results = new ArrayList<>();

        QualifyChecker.getInstance().openQualifyPage(1002, "https://example.com/quiz?game=1002", "bt", new QualifyListener() {
            @Override
            public void onQualifyResult(boolean isQualified) {
                results.add(isQualified);
            }
        });
        assertTrue(page.getCurrentFragment() instanceof SimpleWebViewFragment);
        assertEquals("https://example.com/quiz?game=1002&ucid=20002", page.getCurrentFragment().getArguments().getString("url"));

        sendResult("{\"result\":1}");
        sendResult("{\"result\":1}");

        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertTrue("the quiz page is closed", page.isFinishing());
    }

    @Test
    public void anyOtherResultIsNotQualified() {
        final List<Boolean> results = new ArrayList<>();
        Robolectric.buildActivity(BaseActivity.class).setup();
        QualifyChecker.getInstance().openQualifyPage(1002, "https://example.com/quiz?game=1002", "bt", new QualifyListener() {
            @Override
            public void onQualifyResult(boolean isQualified) {
                results.add(isQualified);
            }
        });

        sendResult("{\"result\":0}");

        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }
}
