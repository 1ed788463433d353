/*
 * Checks how GameServiceController handles msg_launch_game_service on a live BaseActivity. A
 * qualified user goes straight to GameServiceFragment, an unqualified one gets a dialog that leads
 * to a quiz web page, and an offline launch only shows a toast. Each test resets ReviewServer,
 * starts the module on a fresh folder, registers only GameServiceController and builds the page
 * before sending. The launch is sent without waiting for a reply, so the tests poll with await on
 * the current fragment or the latest dialog.
 */
package com.ct.rantu.review.controller;

import static com.ct.rantu.review.HostTestSupport.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.ct.rantu.R;
import com.ct.rantu.business.hybrid.SimpleWebViewFragment;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.customerservice.GameServiceFragment;
import com.ct.rantu.business.modules.review.ModuleReviewDef.BundleKey;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;

import io.realm.Realm;
import reviewserver.ReviewServer;

/**
 * msg_launch_game_service as the host sends it, on a host page; the back-end stand-in's seed has
 * user 20002 not yet qualified for game 1002 (quiz page https://example.com/quiz?game=1002) and
 * everyone else qualified.
 */
@RunWith(RobolectricTestRunner.class)
public class GameServiceLaunchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Environment host;
    /**
     * The page the controller opens fragments and dialogs on; setUp builds it after the controller
     * is registered.
     */
    private BaseActivity page;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        ReviewServer.reset();
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", folder.newFolder("review"));
        module.onCreate();
        realm = module.getRealm();
        host = Framework.getInstance().getEnvironment();
        host.attach(RuntimeEnvironment.getApplication());
        host.registerController(GameServiceController.class);
        page = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    /**
     * Sends without a result listener, so the tests wait on what appears on the page instead of on
     * a reply.
     */
    private void launch(int gameId, int qualifyType) {
        Bundle args = new Bundle();
        args.putInt(BundleKey.GAME_ID, gameId);
        args.putInt(BundleKey.QUALIFY_TYPE, qualifyType);
        args.putString(BundleKey.LOCATE_POSTFIX, "#faq");
        host.sendMessage("msg_launch_game_service", args);
    }


    /**
     * Holds once the page's current fragment is an instance of the given type; a null fragment
     * never matches.
     */
    private Callable<Boolean> showing(final Class<? extends Fragment> type) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return type.isInstance(page.getCurrentFragment());
            }
        };
    }

    private Bundle shownArgs() {
        return page.getCurrentFragment().getArguments();
    }

    @Test
    public void aQualifiedUserGetsTheGameServicePageWithTheGamesNameAndTags() throws Exception {
        AccountHelper.setAccount(20001);

        launch(1001, 0);

        await(showing(GameServiceFragment.class));
        assertEquals(1001, shownArgs().getInt(BundleKey.GAME_ID));
        // The name and tags of game 1001 come from the back end and reach the page as arguments.
        assertEquals("星海远航", shownArgs().getString(GameServiceFragment.GAME_NAME));
        assertEquals(Arrays.asList("太空", "经营", "单机"), shownArgs().getStringArrayList(GameServiceFragment.GAME_TAGS));
        // No dialog may be showing, because a qualified user is never offered the quiz.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnqualifiedUserIsOfferedTheQuizAndPassingItOpensTheServicePage() throws Exception {
        AccountHelper.setAccount(20002);

        launch(1002, 0);

        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_message) != null;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Answer a few questions about the game first.", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // While the dialog is unanswered, the service page stays closed.
        assertFalse(page.getCurrentFragment() instanceof GameServiceFragment);

        // Confirming closes the dialog and opens the quiz in SimpleWebViewFragment, whose url is
        // the seed quiz page with ucid set to the signed-in uid.
        dialog.findViewById(R.id.btn_dialog_config).performClick();
        await(showing(SimpleWebViewFragment.class));
        assertFalse(dialog.isShowing());
        assertEquals("https://example.com/quiz?game=1002&ucid=20002", shownArgs().getString("url"));

        // The quiz outcome arrives as notify_game_qualify_result, whose args map holds JSON under
        // "data"; with result 1 the service page for game 1002 opens.
        HashMap<String, String> result = new HashMap<>();
        result.put("data", "{\"result\":1}");
        Bundle payload = new Bundle();
        payload.putSerializable("args", result);
        host.sendNotification(new Notification("notify_game_qualify_result", payload));

        await(showing(GameServiceFragment.class));
        assertEquals(1002, shownArgs().getInt(BundleKey.GAME_ID));
        assertEquals("竹林小径", shownArgs().getString(GameServiceFragment.GAME_NAME));
    }

    @Test
    public void cancellingTheQuizOfferOpensNothing() throws Exception {
        AccountHelper.setAccount(20002);
        launch(1002, 0);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_dialog_cancel) != null;
            }
        });

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_cancel).performClick();
        // One idle lets the dismissal run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, page.getCurrentFragment());
    }

    @Test
    public void offlineTheLaunchOnlySaysTheNetworkIsUnavailable() throws Exception {
        AccountHelper.setAccount(20001);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline to anything that asks the
        // ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        launch(1001, 1);
        // A fixed 20 rounds, about 0.2 seconds, because there is no page to wait for.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, page.getCurrentFragment());
    }
}
