/*
 * Drives the review controllers through the host Environment as outside messages and notifications
 * arrive, then checks the replies against ReviewServer and the module's Realm store. setUp resets
 * ReviewServer, starts the module on a fresh folder and signs in as ME. It also registers
 * ReviewController next to GameHost, a host-side controller that only records msg_like_game
 * bundles. send wraps sendMessageForResult and pumps the main looper until the reply lands, so
 * each test reads replies in sequence. Tests that open pages read them from the current activity
 * or, when none is up, from the next started Intent.
 */
package com.ct.rantu.review.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import cn.brivovia.genericframework.basic.BaseController;
import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.INotify;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.basic.NotificationListener;
import cn.brivovia.genericframework.basic.RegisterMessages;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.review.ReviewModule.Keys;
import com.ct.rantu.business.modules.review.pojo.GameIndicate;
import com.ct.rantu.review.HostTestSupport;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.service.noah_review.AttitudeManager;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;
import com.ct.rantu.review.data.pojo.CommentLikeRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.game.model.ReviewModel;
import com.ct.rantu.user.profile.fragment.MyHomepageFragment;
import com.ct.rantu.user.profile.fragment.UserProfileFragment;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import reviewserver.ReviewServer;

/**
 * The controllers' jobs as the host drives them: messages and notifications go through the host
 * framework stand-in to the module's own controller, the back-end stand-in (seed: games 1001 and
 * 1002, review 3003 of game 1002 by user 20001) and the module's store.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerJobsTest {
    /**
     * The uid signed in for most tests; storedAttitude looks rows up under this user.
     */
    private static final long ME = 20001;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The environment of Framework.getInstance, attached and given its controllers again in every
     * setUp.
     */
    private Environment host;
    private Realm realm;

    /** The host's game module, which receives msg_like_game. */
    @RegisterMessages("msg_like_game")
    public static class GameHost extends BaseController {
        /**
         * Static because the framework creates the controller from its class; setUp clears it so
         * counts do not carry from one test to the next.
         */
        static final List<Bundle> received = new ArrayList<>();

        @Override
        public void onMessage(String msgId, Bundle bundle, IResultListener resultListener) {
            // Records the bundle and never calls the result listener, so msg_like_game suits
            // sendMessage, not send.
            received.add(bundle);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The seed is restored first because tests change likes and attitudes on the back end.
        ReviewServer.reset();
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", folder.newFolder("review"));
        module.onCreate();
        realm = module.getRealm();
        AccountHelper.setAccount(ME);
        host = Framework.getInstance().getEnvironment();
        host.attach(RuntimeEnvironment.getApplication());
        host.registerController(ReviewController.class);
        host.registerController(GameHost.class);
        GameHost.received.clear();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    /** Sends the message as the host does and waits for the controller's one reply. */
    private Bundle send(String msgId, Bundle args) throws InterruptedException {
        final Bundle[] reply = new Bundle[1];
        host.sendMessageForResult(msgId, args, new IResultListener() {
            @Override
            public void onResult(Bundle bundle) {
                reply[0] = bundle;
            }
        });
        // Up to 500 rounds of idle plus a 10 ms sleep, about 5 seconds; the assert turns a missing
        // reply into a failure that names the message.
        for (int i = 0; reply[0] == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply to " + msgId, reply[0]);
        return reply[0];
    }

    private static Bundle gameIds(Integer... ids) {
        Bundle args = new Bundle();
        // The list is copied into a new ArrayList because putIntegerArrayList takes an ArrayList;
        // gameIds() with no ids gives an empty list, not a missing key.
        args.putIntegerArrayList(Keys.GAME_IDS, new ArrayList<>(Arrays.asList(ids)));
        return args;
    }

    private CommentLikeRm storedAttitude(int gameId) {
        // Null until the controller has saved an attitude for that game and ME.
        return realm.where(CommentLikeRm.class).equalTo("targetId", gameId).equalTo("userId", ME).findFirst();
    }

    @Test
    public void gameAttitudesComeFromTheBackEndAreSavedAndRepliedAsGameIndicates() throws Exception {
        // Uid 20002 sends attitude 1 and ME sends attitude 2 on game 1001, which the asserts below
        // read back as one like, one unlike and ME's option 2.
        AccountHelper.setAccount(20002);
        RequestExecutor.execute(AttitudeManager.INSTANCE.indicate(1001, 1));
        AccountHelper.setAccount(ME);
        RequestExecutor.execute(AttitudeManager.INSTANCE.indicate(1001, 2));

        Bundle reply = send("msg_rw_qey_gam_attit", gameIds(1001, 1002));

        // Indicates come back in request order: 1001 with the counts from the two calls above,
        // then 1002 with no likes.
        ArrayList<GameIndicate> indicates = reply.getParcelableArrayList(Keys.GAME_INDICATES);
        assertEquals(2, indicates.size());
        assertEquals(1001, indicates.get(0).gameId);
        assertEquals(1, indicates.get(0).likeCount);
        assertEquals(1, indicates.get(0).unlikeCount);
        assertEquals(2, indicates.get(0).userOption);
        assertEquals(1002, indicates.get(1).gameId);
        assertEquals(0, indicates.get(1).likeCount);
        // The reply is also written to the store, with ME's user attitude 2.
        CommentLikeRm stored = storedAttitude(1001);
        assertEquals(1, stored.getLikeCount2());
        assertEquals(2, stored.getUserAttitude2());
    }

    @Test
    public void noOrEmptyGameIdsReplyResultFalse() throws Exception {
        // An empty list, a bundle without the key and a null bundle all reply RESULT false; the
        // default of true makes the assert fail if the key is missing.
        assertFalse(send("msg_rw_qey_gam_attit", gameIds()).getBoolean(Keys.RESULT, true));
        assertFalse(send("msg_rw_qey_gam_attit", new Bundle()).getBoolean(Keys.RESULT, true));
        assertFalse(send("msg_rw_qey_gam_attit", null).getBoolean(Keys.RESULT, true));
    }

    @Test
    public void myAttitudeOnAGameIsSentSavedAndReplied() throws Exception {
        Bundle args = new Bundle();
        args.putInt(Keys.GAME_ID, 1001);
        args.putInt(Keys.PKG_ID, 1);

        // The attitude is checked three ways: its own RESULT, the back-end counts read through
        // msg_rw_qey_gam_attit, and the stored row.
        assertTrue(send("msg_indicate_to_game", args).getBoolean(Keys.RESULT));

        Bundle back = send("msg_rw_qey_gam_attit", gameIds(1001));
        GameIndicate onServer = back.<GameIndicate>getParcelableArrayList(Keys.GAME_INDICATES).get(0);
        assertEquals(1, onServer.likeCount);
        assertEquals(1, onServer.userOption);
        assertEquals(1, storedAttitude(1001).getUserAttitude2());

        // A host that wants no reply sends it without a listener: the attitude is still saved, and
        // nothing fails on the main thread, where a failure would end the host's process.
        List<Throwable> failures = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler hostHandler = main.getUncaughtExceptionHandler();
        // The main thread's handler is swapped for one that collects exceptions, so a throw on the
        // main looper while handling the message with no listener lands in failures; finally puts
        // the previous handler back.
        main.setUncaughtExceptionHandler((thread, e) -> failures.add(e));
        try {
            args.putInt(Keys.GAME_ID, 1002);
            host.sendMessage("msg_indicate_to_game", args);
            // sendMessage returns before the save, so await polls until the stored attitude for
            // 1002 reads 1.
            HostTestSupport.await(() -> storedAttitude(1002) != null && storedAttitude(1002).getUserAttitude2() == 1);
            // One more round trip drains work still queued from the message with no listener
            // before failures is checked.
            send("msg_rw_qey_gam_attit", gameIds(1002));
        } finally {
            main.setUncaughtExceptionHandler(hostHandler);
        }
        assertEquals(new ArrayList<Throwable>(), failures);
    }

    @Test
    public void likingAReviewRepliesTrueAndAnUnknownReviewRepliesFalseWithItsMessage() throws Exception {
        // The like count is read first instead of being fixed, so the check holds for whatever
        // count the seed gives review 3002.
        int likes = RequestExecutor.execute(ReviewApi.INSTANCE.getReviewDetailWithAddition(1001, "3002", 2, 1, 40)).result.data.likeCount;
        Bundle args = new Bundle();
        args.putInt(Keys.GAME_ID, 1001);
        args.putLong(Keys.REVIEW_ID, 3002L);
        args.putInt(Keys.INDICATE_TYPE, 1);

        assertTrue(send("msg_indicate_to_review", args).getBoolean(Keys.RESULT));
        // A successful like raises the back end's count by exactly one.
        assertEquals(likes + 1, RequestExecutor.execute(ReviewApi.INSTANCE.getReviewDetailWithAddition(1001, "3002", 2, 1, 40)).result.data.likeCount);

        // Review 9999 is not in the seed, so the reply carries RESULT false along with a MESSAGE
        // text.
        args.putLong(Keys.REVIEW_ID, 9999L);
        Bundle failed = send("msg_indicate_to_review", args);
        assertFalse(failed.getBoolean(Keys.RESULT, true));
        assertNotNull(failed.getString(Keys.MESSAGE));
    }

    @Test
    public void reviewDeletedNotificationRemovesOnlyTheStoredReviewWithThatId() {
        GameReviewSummary summary = new GameReviewSummary();
        summary.gameId = 1002;
        ReviewEntity mine = new ReviewEntity();
        mine.reviewId = 1002;
        mine.reviewKey = "3003";
        mine.content = "Short and lovely.";
        mine.createTime = 1700300000000L;
        summary.reviewEntity = mine;
        // The saved entity's reviewKey 3003 is what the deletion notification is matched against.
        new ReviewModel().saveReview(summary);

        // A deletion for key 9999 on the same game leaves the review in place; only the matching
        // key removes it, and the GameReviewSummary row survives that too.
        ReviewNavigator.getInstance().sendReviewDeleted(1002, "9999");
        assertEquals(1, realm.where(ReviewEntity.class).equalTo("reviewKey", "3003").findAll().size());

        ReviewNavigator.getInstance().sendReviewDeleted(1002, "3003");
        assertEquals(0, realm.where(ReviewEntity.class).equalTo("reviewKey", "3003").findAll().size());
        assertNotNull(realm.where(GameReviewSummary.class).equalTo("gameId", 1002).findFirst());
    }

    @Test
    public void navigatorNotificationsReachListenersUnderEveryNameUntilUnregistered() {
        final List<String> heard = new ArrayList<>();
        // The two listener kinds read the same notification through different fields: the facade's
        // INotify uses id and bundle, and the framework's NotificationListener uses name and data.
        INotify facadeListener = new INotify() {
            @Override
            public void onNotify(Notification notification) {
                heard.add("facade " + notification.id + " " + notification.bundle.getString(Keys.REVIEW_ID));
            }
        };
        NotificationListener frameworkListener = new NotificationListener() {
            @Override
            public void onNotify(Notification notification) {
                heard.add("framework " + notification.name + " " + notification.data.getInt(Keys.GAME_ID));
            }
        };
        NotificationListener countListener = new NotificationListener() {
            @Override
            public void onNotify(Notification notification) {
                heard.add("count " + notification.name + " " + notification.data.getInt(Keys.TOTAL_COUNT));
            }
        };
        FrameworkFacade.getInstance().getEnvironment().registerNotification("review_detail_deleted", facadeListener);
        Framework.getInstance().getEnvironment().registerNotification("review_detail_deleted", frameworkListener);
        Framework.getInstance().getEnvironment().registerNotification("notif_review_count_change", countListener);

        // Expected trace: the first deletion reaches both deletion listeners, the one with game 0
        // reaches neither, the count change reaches only countListener, and after the facade
        // listener is removed, the 1001 deletion reaches only the framework listener.
        ReviewNavigator.getInstance().sendReviewDeleted(1002, "3003");
        ReviewNavigator.getInstance().sendReviewDeleted(0, "3003");
        ReviewNavigator.getInstance().sendReviewCountChanged(1002, 4);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("review_detail_deleted", facadeListener);
        ReviewNavigator.getInstance().sendReviewDeleted(1001, "3001");

        assertEquals(Arrays.asList("facade review_detail_deleted 3003", "framework review_detail_deleted 1002",
                "count notif_review_count_change 4", "framework review_detail_deleted 1001"), heard);
    }

    @Test
    public void userProfileOpensTheOwnOrTheOtherProfilePageAndToastsForNoUser() {
        // A live activity is up, so the profile pages land in it as its current fragment.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // Uid 0 shows the toast and opens nothing; ME opens MyHomepageFragment, and any other uid
        // opens UserProfileFragment with that uid under "uid".
        UserNavigator.getInstance().openUserProfile(0);
        assertEquals("该用户不存在~", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getCurrentFragment());

        UserNavigator.getInstance().openUserProfile(ME);
        assertTrue(activity.getCurrentFragment() instanceof MyHomepageFragment);

        UserNavigator.getInstance().openUserProfile(20002);
        assertTrue(activity.getCurrentFragment() instanceof UserProfileFragment);
        assertEquals(20002, activity.getCurrentFragment().getArguments().getLong("uid"));
    }

    /** The page the host was asked to open while no activity is up, with its arguments; null if none. */
    private static Intent nextPage() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void reviewActionsOpenTheEditorOnlyForASignedInUserOnceTheCallerLetsThemGoOn() {
        // The ActionResult is held so the test can let the action go on later, after checking that
        // nothing opened yet.
        final ReviewModule.ActionResult[] held = new ReviewModule.ActionResult[1];
        ReviewModule module = ReviewModule.ReviewModuleHolder.getInstance();

        // A callback returning false lets the editor open at once: the started Intent names
        // PublishFragment and carries the game id in its args.
        module.runWithLogin(1002, result -> false);
        Intent page = nextPage();
        assertEquals("com.ct.rantu.review.publish.PublishFragment", page.getStringExtra(BaseActivity.EXTRA_FRAGMENT));
        assertEquals(1002, page.getBundleExtra(BaseActivity.EXTRA_ARGS).getInt(Keys.GAME_ID));

        // Returning true holds the editor back until the held result's onResult runs; no Intent is
        // started before that.
        module.runWithLogin(1001, result -> {
            held[0] = result;
            return true;
        });
        assertNull(nextPage());
        held[0].onResult();
        assertEquals(1001, nextPage().getBundleExtra(BaseActivity.EXTRA_ARGS).getInt(Keys.GAME_ID));

        // Once signed out, neither runWithLogin nor runWithLoginAndData starts the editor.
        AccountHelper.setAccount(0);
        module.runWithLogin(1002, result -> false);
        module.runWithLoginAndData(1002, null, null);
        assertNull(nextPage());
    }

    @Test
    public void likedAndUnlikedGamesReachTheHostAsMsgLikeGame() {
        // A like maps to collectStatus 1 and an unlike to -1, and each reaches GameHost once, in
        // call order.
        MyGameModule.notifyGameLike(42, true);
        MyGameModule.notifyGameLike(42, false);

        assertEquals(2, GameHost.received.size());
        assertEquals(42, GameHost.received.get(0).getInt("gameId"));
        assertEquals(1, GameHost.received.get(0).getInt("collectStatus"));
        assertEquals(-1, GameHost.received.get(1).getInt("collectStatus"));
    }
}
