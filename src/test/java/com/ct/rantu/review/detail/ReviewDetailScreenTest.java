/*
 * Drives the review detail screen end to end under Robolectric, through the same host path the app
 * uses. Each test resets the server, attaches the host environment and the review module, and
 * signs in user 20001, then open starts the fragment through the host and builds the activity the
 * host asked to start. Work finishes asynchronously, so tests call await until an expected text
 * appears before asserting. Results are then checked in three places: the texts on screen, the
 * server's own answers fetched through RequestExecutor, and the module's Realm store. The tall
 * screen qualifier lets the list lay out more rows at once, so their texts can be found.
 */
package com.ct.rantu.review.detail;

import com.ct.rantu.review.HostTestSupport;

import static com.ct.rantu.review.HostTestSupport.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.review.constant.BundleKeys;
import com.ct.rantu.business.modules.review.constant.ReviewBundleKeys;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.controller.ReviewNavigator;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.reply.GetListResponse;
import com.ct.rantu.review.data.api.service.noah_review.ReplyApi;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;
import com.ct.rantu.review.data.pojo.CommentAttitude;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.local.RealmReviewStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import reviewserver.ReviewServer;

/**
 * The review detail page (dpxq) as the host opens it by class name, against the back-end stand-in
 * (game 1001, review 3001 by user 20002 with replies 4001 and 4002, one like) and the Realm
 * stand-in. The signed-in user is 20001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ReviewDetailScreenTest {
    /**
     * The activity built by the latest open; every text lookup reads its window.
     */
    private BaseActivity activity;

    @Before
    public void setUp() {
        // Resetting first keeps replies and likes posted by an earlier test from changing the
        // counts checked here.
        ReviewServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        Framework.getInstance().getEnvironment().attach(app);
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", new File(app.getFilesDir(), "review"));
        module.onCreate();
        // Replies posted in the tests carry this user's ucid, which the reply test checks on the
        // server.
        AccountHelper.setAccount(20001);
    }

    private void open(String reviewKey) {
        Bundle args = new Bundle();
        args.putInt(ReviewBundleKeys.REVIEW_ID, 1001);
        args.putString(ReviewBundleKeys.REVIEW_KEY, reviewKey);
        Environment host = Framework.getInstance().getEnvironment();
        // The host only queues an activity intent; getNextStartedActivity takes it, and
        // Robolectric then builds and sets up that activity so the fragment goes through its
        // lifecycle.
        host.startFragment(ReviewDetailFragment.class.getName(), args);
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(BaseActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
    }

    /** Runs the main looper until the condition holds; io work lands there when it is done. */

    private List<String> texts() {
        // Collects the texts of the whole decor view, so title bar and input texts count as well
        // as list rows.
        return HostTestSupport.texts(activity.getWindow().getDecorView());
    }


    /**
     * Matches substrings, so a short text such as a name is found inside a longer line.
     */
    private boolean shows(String text) {
        for (String shown : texts()) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search returning the first TextView whose text contains the given text, or null
     * when none does.
     */
    private View viewWithText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View listRow(String text) {
        // Limited to the list, so the reply box, which may still hold the posted text, is not
        // mistaken for a row.
        return viewWithText(activity.findViewById(R.id.review_recycler_view), text);
    }

    private static List<GetListResponse.ResponseDataReplylist> serverReplies() {
        // Reads the reply list straight from the server, not from the screen, so the tests can
        // check what was actually stored.
        return RequestExecutor.execute(ReplyApi.INSTANCE.getReplyList(1001, "3001", 0, 10, "0")).result.data.replyList;
    }

    @Test
    public void seededReviewShowsItsContentAndReplies() throws Exception {
        open("3001");
        // The reply text is the wait condition because it only shows once the replies have also
        // loaded.
        await(() -> shows("Agreed, the routes are clever."));

        assertTrue(shows("The trading loop keeps me coming back."));
        assertTrue(shows("Try the northern belt next."));
        assertTrue(shows("星海远航"));
    }

    @Test
    public void toolbarShareOpensTheShareCardOfThisReview() throws Exception {
        open("3001");
        await(() -> shows("Agreed, the routes are clever."));

        // Taps the title bar view carrying that menu character; the share card then shows its own
        // title text and the author's name.
        viewWithText(((ReviewDetailFragment) activity.getCurrentFragment()).titleBar, "\u22ef").performClick();
        await(() -> shows("星海远航的玩家点评"));
        assertTrue(shows("Mei"));
    }

    @Test
    public void replyPostedReachesTheServerAndTheListThenIsDeleted() throws Exception {
        open("3001");
        await(() -> shows("Agreed, the routes are clever."));

        ((TextView) activity.findViewById(R.id.review_et_reply)).setText("Docking fees are too high.");
        activity.findViewById(R.id.review_btn_post).performClick();
        await(() -> listRow("Docking fees are too high.") != null);
        // Three replies means the two seeded ones plus the new one, and index 2 shows the new
        // reply was stored last, under user 20001.
        assertEquals(3, serverReplies().size());
        assertEquals(20001, serverReplies().get(2).user.summary.ucid);

        // The own reply's row opens the menu; delete asks first.
        View row = listRow("Docking fees are too high.");
        // Walks up from the matched TextView to the RecyclerView's direct child, the row view that
        // takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(HostTestSupport.texts(row).contains("Lin"));
        row.performClick();
        // Idling lets the menu dialog show before ShadowDialog is asked for the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        // Idling again brings up the confirm dialog, whose positive button performs the delete.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> listRow("Docking fees are too high.") == null);
        // Back to the two seeded replies once the row has left the list.
        assertEquals(2, serverReplies().size());
    }

    @Test
    public void likingTheReviewCountsOnScreenOnTheServerAndInTheStore() throws Exception {
        open("3001");
        await(() -> shows("Agreed, the routes are clever."));

        assertNotNull(((ImageView) activity.findViewById(R.id.review_iv_like)).getDrawable());
        activity.findViewById(R.id.review_iv_like).performClick();
        // The seeded like count of 1 rises to 2 after the tap.
        await(() -> "2".equals(((TextView) activity.findViewById(R.id.review_tv_like_count)).getText().toString()));
        assertEquals(2, RequestExecutor.execute(ReviewApi.INSTANCE.getReviewDetailWithAddition(1001, "3001", 2, 1, 40)).result.data.likeCount);
        // The Realm instance is closed in finally so the next test does not find it still open.
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        try {
            assertEquals(1, realm.where(CommentAttitude.class).equalTo("reviewId", "3001").findAll().get(0).getUserAttitude());
        } finally {
            realm.close();
        }
    }

    @Test
    public void theNavigatorOpensAReviewByItsIdAlone() throws Exception {
        ReviewNavigator.getInstance().openReviewById(3001, null);
        Application app = RuntimeEnvironment.getApplication();
        // The wait shows the navigator starts the activity asynchronously, so it is polled before
        // being built.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        activity = Robolectric.buildActivity(BaseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> shows("The trading loop keeps me coming back."));
    }

    @Test
    public void publishNotificationForThisGameReloadsTheReview() throws Exception {
        open("3001");
        await(() -> shows("Agreed, the routes are clever."));
        // Signs in as 20002, the seeded author of review 3001, before adding an addition to it on
        // the server.
        AccountHelper.setAccount(20002);
        RequestExecutor.execute(ReviewApi.INSTANCE.addAddition(1001, "3001", 9.0, new ArrayList<>(), "Two months in."));

        Bundle data = new Bundle();
        data.putInt(BundleKeys.KEY_ID, 1001);
        // A publish notification naming game 1001 should make the open page reload and show the
        // new addition.
        Framework.getInstance().getEnvironment().sendNotification(new Notification("review_publish", data));
        await(() -> shows("Two months in."));
    }

    @Test
    public void reviewTheServerNoLongerHasShowsTheDeletedStateAndLeavesTheStore() throws Exception {
        // A review saved only locally under an id the server does not have, so opening it
        // exercises the deleted path.
        Review stored = new Review();
        stored.gameId = 1001;
        stored.reviewId = "3999";
        stored.content = "Gone soon.";
        stored.contentType = 1;
        stored.createTime = 1700000000000L;
        new RealmReviewStore().saveReview(stored);

        open("3999");
        await(() -> shows("此点评已被作者删除"));

        assertFalse(shows("Gone soon."));
        // fetchReview is blocked on and yields null, showing the page removed the review from the
        // store.
        assertNull(new RealmReviewStore().fetchReview(1001, "3999").toBlocking().first());
    }
}

