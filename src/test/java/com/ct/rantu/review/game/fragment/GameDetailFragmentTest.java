/*
 * Opens the game zone fragment as the host does, with a game id and a chosen account, then checks
 * both its rendering and its effects on ReviewServer and the module's Realm. setUp resets the
 * server, attaches the host Environment and creates ReviewModuleApplication in a temporary folder.
 * open() sets the account first, so the page loads as that user, then turns the intent left by
 * startFragment into a BaseActivity. The helpers find views by exact text and climb to the
 * enclosing row or card, and server() reads back state through a raw JSON request. Every check
 * that depends on loads or writes polls through await.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.review.HostTestSupport;

import static com.ct.rantu.review.HostTestSupport.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.review.bundle.BundleKey;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.pojo.CommentLikeRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.publish.PublishFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import io.realm.Realm;
import reviewserver.ReviewServer;

/**
 * The game zone as the host opens it: started by class name with a game id, it loads from the
 * back-end stand-in and acts on it and on the Realm stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every row of the page is laid out.
@Config(qualifiers = "w360dp-h2000dp")
public class GameDetailFragmentTest {
    /**
     * The module's data directory: a fresh root per test keeps Realm rows from passing between
     * tests.
     */
    @Rule
    public TemporaryFolder dataDir = new TemporaryFolder();

    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        ReviewServer.reset();
        Environment host = Framework.getInstance().getEnvironment();
        host.attach(RuntimeEnvironment.getApplication());
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", dataDir.getRoot());
        module.onCreate();
    }

    /**
     * The account is set before startFragment so the page loads as that user. The intent is then
     * taken from the application's started-activity queue.
     */
    private void open(long account, int gameId) throws Exception {
        AccountHelper.setAccount(account);
        Bundle args = new Bundle();
        args.putInt(BundleKey.GAME_ID, gameId);
        Framework.getInstance().getEnvironment().startFragment(GameDetailFragment.class.getName(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }


    private List<String> texts() {
        return HostTestSupport.texts(activity.getWindow().getDecorView());
    }


    /**
     * Exact match: the list's contains compares whole strings, so only a TextView showing exactly
     * this text counts.
     */
    private Callable<Boolean> shows(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return texts().contains(text);
            }
        };
    }

    /** The review row showing this text. */
    private View rowOf(String content) {
        // Climbs from the matching TextView until an ancestor holds cb_useful, which marks the
        // review row. If the text is not on screen, find returns null and this call throws
        // NullPointerException.
        View view = find(activity.getWindow().getDecorView(), content);
        while (view.findViewById(R.id.cb_useful) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A request to the back-end stand-in, as the network client sends it. */
    private static JSONObject server(String path, String data) {
        // Parses the string into the request body and hands it to ReviewServer's handler under the
        // given API path, then parses the reply. This lets a test read server state with no client
        // in between.
        return JSON.parseObject(ReviewServer.get().handle(path, JSON.parseObject(data)));
    }

    @Test
    public void seededGameShowsItsNameScoreAndReviews() throws Exception {
        // Game 1012 is opened as 20001; the score description string and a visible score view show
        // that the game's score was bound.
        open(20001, 1012);
        await(shows("My lunch-break game."));
        List<String> shown = texts();
        assertTrue(shown.contains("雾港疾行"));
        assertTrue(shown.contains(activity.getString(R.string.text_score_desc_2)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_score_view).getVisibility());
        assertTrue(shown.contains("Tight corners, quick runs."));
    }

    @Test
    public void likingTheGameStoresTheAttitude() throws Exception {
        open(20001, 1001);
        await(shows("星海远航"));
        activity.findViewById(R.id.ll_like).performClick();
        await(new Callable<Boolean>() {
            // Polls Realm for the like stored under targetId 1001 and userId 20001, and accepts it
            // only once userAttitude2 is 1. Each poll opens and closes its own instance.
            public Boolean call() {
                Realm realm = ReviewModuleApplication.getInstance().getRealm();
                CommentLikeRm like = realm.where(CommentLikeRm.class).equalTo("targetId", 1001).equalTo("userId", 20001L).findFirst();
                boolean stored = like != null && like.getUserAttitude2() == 1;
                realm.close();
                return stored;
            }
        });
        // The server's attitude count for 1001 must also read 1, proving the like reached the
        // server and not only the local store.
        JSONObject attitudes = server("/api/noah_review.attitude.getAttitudes", "{\"gameIds\":[1001]}");
        assertEquals(1, attitudes.getJSONObject("data").getJSONArray("list").getJSONObject(0).getIntValue("likeCount"));
    }

    @Test
    public void votingOnAReviewRowReachesTheServer() throws Exception {
        open(20001, 1001);
        await(shows("Pretty, but the middle game drags."));
        View row = rowOf("Pretty, but the middle game drags.");
        // The vote counts once review 3002 on the server shows userOption 1 or a likeCount of 1;
        // either field is taken as proof that the click reached the server.
        row.findViewById(R.id.cb_useful).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                JSONObject list = server("/api/noah_review.review.getList", "{\"gameId\":1001,\"type\":1,\"page\":{\"page\":1,\"size\":10}}");
                for (Object o : list.getJSONObject("data").getJSONArray("reviewList")) {
                    JSONObject r = (JSONObject) o;
                    if ("3002".equals(r.getString("reviewId"))) {
                        return r.toJSONString().contains("\"userOption\":1") || r.getIntValue("likeCount") == 1;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void theNewTabListsTheNewestReviewFirst() throws Exception {
        open(20001, 1001);
        await(shows("Pretty, but the middle game drags."));
        View newTab = activity.findViewById(R.id.tv_new_review);
        // Set pressed, then clicked, to switch to the newer-first list. Texts come back in layout
        // order, so the newer review's text must come before the older one's once that list is
        // bound.
        newTab.setPressed(true);
        newTab.performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                List<String> t = texts();
                int newer = t.indexOf("Pretty, but the middle game drags.");
                int older = t.indexOf("The trading loop keeps me coming back.");
                return newer >= 0 && older > newer;
            }
        });
    }

    @Test
    public void anUnqualifiedUserGetsTheConfirmDialogAndNoPublishScreen() throws Exception {
        // 20002 may not publish on game 1002. The review button shows a dialog with the
        // qualification message, and the game page stays the current fragment.
        open(20002, 1002);
        await(shows("Short and lovely."));
        activity.findViewById(R.id.tv_review).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing();
            }
        });
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertEquals("Answer a few questions about the game first.", message.getText().toString());
        assertTrue(activity.getCurrentFragment() instanceof GameDetailFragment);
    }

    @Test
    public void anEliteCardsAuthorOpensTheirProfile() throws Exception {
        open(20001, 1001);
        await(shows("Trading routes guide"));
        View card = find(activity.getWindow().getDecorView(), "Trading routes guide");
        // Climbs to the card's rl_item root, so the name view clicked is the one on this card. The
        // click opens a profile whose uid argument is the card author's, 20003.
        while (card.getId() != R.id.rl_item) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.tv_user_name).performClick();
        assertEquals(20003L, activity.getCurrentFragment().getArguments().getLong("uid"));
    }

    @Test
    public void aQualifiedUsersAdditionIsPublishedFromTheGameZoneAndTheStoredReviewKeepsItsText() throws Exception {
        // 20001 may publish on 1002. The publish screen gets its text and every rating bar filled,
        // the publish button is clicked, and the flow returns to the game page with a success
        // toast.
        open(20001, 1002);
        await(shows("Short and lovely."));
        activity.findViewById(R.id.tv_review).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.getCurrentFragment() instanceof PublishFragment;
            }
        });
        ((TextView) activity.findViewById(R.id.et_review_input)).setText("A month later the last chapter still stays with me.");
        rateAll(activity.findViewById(R.id.layout_rating_content));
        activity.findViewById(R.id.publish_button).performClick();
        await(() -> "点评发送成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> activity.getCurrentFragment() instanceof GameDetailFragment);
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        // The stored summary keeps the review's original text after the addition is published; it
        // does not take the addition's text.
        assertEquals("Short and lovely.", realm.where(GameReviewSummary.class).equalTo("gameId", 1002).findFirst().getReviewEntity().content);
        realm.close();
    }

    /**
     * Sets every SeekBar under the view to progress 8, recursing through ViewGroups, so every
     * rating dimension gets a value however many there are.
     */
    private static void rateAll(View view) {
        if (view instanceof SeekBar) {
            ((SeekBar) view).setProgress(8);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rateAll(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
