/*
 * Robolectric tests of the review publish page, opened through ReviewNavigator as a caller does.
 * Each test fills in the text and the rating seek bars, taps publish and checks one result. That
 * result is what ReviewServer stored, the "review_publish" or "review_publish_fail" notification
 * caught by the listeners registered in setUp, the toast, the ReviewDraft row in Realm, or whether
 * the activity finishes. Work runs on the io scheduler and lands on the main looper. await
 * therefore idles the looper in rounds until a condition holds, and the page state is read only
 * after that.
 */
package com.ct.rantu.review.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.INotify;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.ct.rantu.R;
import com.ct.rantu.business.hybrid.SimpleWebViewFragment;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.review.ReviewModule.Keys;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.controller.ReviewNavigator;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.review.GetAdditionListResponse;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;
import com.ct.rantu.review.data.api.service.noah_server.GzoneApi;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import reviewserver.ReviewServer;

/**
 * The publish page (dpfb) as the host opens it through ReviewNavigator, against the back-end
 * stand-in seeded from stubs/reviewserver/seed.json: game 1001 (three dimensions) has no review of
 * user 20001, game 1002 (two dimensions) has that user's review 3003.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    /**
     * Long enough to pass the minimum length check that "只有几个字" fails in the refusal test.
     */
    private static final String TEXT = "画面很好，玩法也有新意，音乐值得一听，推荐给喜欢策略的朋友。";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<Bundle> published = new ArrayList<>();
    private final List<Bundle> failed = new ArrayList<>();
    /**
     * The listeners are held in fields so that tearDown can unregister the very instances
     * registered here.
     */
    private final INotify onPublished = n -> published.add(n.bundle);
    private final INotify onFailed = n -> failed.add(n.bundle);
    private Environment host;
    private ActivityController<BaseActivity> pageController;
    private BaseActivity page;

    @Before
    public void setUp() throws Exception {
        ReviewServer.reset();
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", folder.newFolder("review"));
        module.onCreate();
        AccountHelper.setAccount(20001);
        host = Framework.getInstance().getEnvironment();
        host.attach(RuntimeEnvironment.getApplication());
        // The listeners are registered after attach so that they hear the notifications the page
        // sends.
        host.registerNotification("review_publish", onPublished);
        host.registerNotification("review_publish_fail", onFailed);
    }

    @After
    public void tearDown() {
        // The environment comes from a Framework singleton, so a listener left registered would
        // collect bundles from the tests that follow.
        host.unregisterNotification("review_publish", onPublished);
        host.unregisterNotification("review_publish_fail", onFailed);
    }

    @Test
    public void newReviewGoesToTheServerAndTheStoreIsAnnouncedAndItsDraftIsReset() {
        // The game summary is stored first, so the page has a summary to update. The review count
        // must then go up by exactly one.
        GameReviewSummary summary = GameReviewSummary.fromResponse(RequestExecutor.execute(
                GzoneApi.INSTANCE.fetchGameAndReviewSummary(1001)).result.data);
        Realm writer = ReviewModuleApplication.getInstance().getRealm();
        writer.executeTransaction(realm -> RealmUtils.copyToRealmOrUpdate(realm, summary));
        // Closing the writer releases this Realm instance, since the page and the checks below
        // open their own.
        writer.close();
        int reviews = summary.getSummary().getReviewCount();
        open(1001, null, 3);
        type(TEXT);
        rateAll(7);
        tap(R.id.publish_button);

        await(() -> !published.isEmpty());
        ReviewItemData item = published.get(0).getParcelable(Keys.REVIEW_ITEM);
        assertEquals(1001, published.get(0).getInt(Keys.GAME_ID));
        assertEquals(TEXT, RequestExecutor.execute(
                ReviewApi.INSTANCE.getReviewDetailWithAddition(1001, item.reviewId, 2, 1, 40)).result.data.content);
        assertEquals("点评发送成功", ShadowToast.getTextOfLatestToast());
        Realm reader = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary stored = reader.where(GameReviewSummary.class).equalTo("gameId", 1001).findFirst();
        assertEquals(reviews + 1, stored.getSummary().getReviewCount());
        assertEquals(TEXT, stored.getReviewEntity().content);
        reader.close();
        // The draft row stays but its content is reset to the empty string. The reset lands later,
        // hence the wait.
        await(() -> draft(1001) != null && "".equals(draft(1001).getContent()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void additionGoesToTheServerUnderTheSameReview() {
        ReviewItemData item = new ReviewItemData();
        item.gameId = 1002;
        item.reviewId = "3003";
        item.content = "A slow start, then a story worth the wait.";
        item.dimensionScores.add(score(4, "剧情", "8"));
        item.dimensionScores.add(score(5, "难度", "7"));
        // Passing an existing review opens the page for an addition, and the page shows that
        // review's text above the input.
        open(1002, item, 2);
        assertEquals(item.content, ((TextView) page.findViewById(R.id.tv_previous_review)).getText().toString());
        type(TEXT);
        rateAll(6);
        tap(R.id.publish_button);

        await(() -> !published.isEmpty());
        assertEquals("3003", ((ReviewItemData) published.get(0).getParcelable(Keys.REVIEW_ITEM)).reviewId);
        List<GetAdditionListResponse.ResponseDataAdditionreviewinfolist> additions = RequestExecutor.execute(
                ReviewApi.INSTANCE.getAdditionList(1002, "3003", 1, 10)).result.data.additionReviewInfoList;
        assertEquals(1, additions.size());
        assertEquals(TEXT, additions.get(0).content);
        assertEquals("3003", additions.get(0).reviewId);
    }

    @Test
    public void publishIsRefusedUntilEveryDimensionIsRatedAndTheTextIsLongEnough() {
        open(1001, null, 3);
        type(TEXT);
        ((SeekBar) views(R.id.sb_rating_bar).get(0)).setProgress(5);
        ((SeekBar) views(R.id.sb_rating_bar).get(1)).setProgress(5);
        tap(R.id.publish_button);
        assertEquals("请完成各维度评分", ShadowToast.getTextOfLatestToast());

        ((SeekBar) views(R.id.sb_rating_bar).get(2)).setProgress(5);
        // Now every dimension is rated and only the short text fails, so each check is seen to
        // refuse on its own.
        type("只有几个字");
        tap(R.id.publish_button);
        assertEquals("请输入至少20字", ShadowToast.getTextOfLatestToast());
        // Running the queued main looper work first means any draft that a refused publish wrote
        // would be seen here.
        idle();
        assertNull(draft(1001));
        assertFalse(page.isFinishing());
    }

    @Test
    public void failedSubmitKeepsTheDraftClearsTheRatingsAndIsAnnounced() {
        // Game 1002 already has user 20001's review 3003, so a new review fails, and the server's
        // ALREADY_REVIEWED code comes in the TOTAL_COUNT key.
        open(1002, null, 2);
        type(TEXT);
        rateAll(4);
        tap(R.id.publish_button);

        await(() -> !failed.isEmpty());
        assertEquals(ReviewServer.ALREADY_REVIEWED, failed.get(0).getInt(Keys.TOTAL_COUNT));
        assertTrue(published.isEmpty());
        assertEquals(TEXT, draft(1002).getContent());
        // After the failure every score label is back to the unrated default, while the text stays
        // in the draft.
        String unrated = page.getString(R.string.label_rating_def_value);
        for (View score : views(R.id.tv_rating_score)) {
            assertEquals(unrated, ((TextView) score).getText().toString());
        }
        assertFalse(page.isFinishing());
    }

    @Test
    public void leavingWithChangesOffersADraftThatTheNextOpenRestores() {
        open(1001, null, 3);
        type(TEXT);
        ((SeekBar) views(R.id.sb_rating_bar).get(0)).setProgress(5);
        page.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        await(() -> "已保存草稿".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.isFinishing());
        assertEquals(TEXT, draft(1001).getContent());
        // The first activity is destroyed so that the second open builds the only page, and the
        // restore comes from Realm, not from kept views.
        pageController.pause().stop().destroy();
        open(1001, null, 3);
        await(() -> TEXT.equals(((EditText) page.findViewById(R.id.et_review_input)).getText().toString()));
        assertEquals("6", ((TextView) views(R.id.tv_rating_score).get(0)).getText().toString());
    }

    @Test
    public void scoreDescriptionOpensTheAboutPage() {
        open(1001, null, 3);
        tap(R.id.ll_review_score_description);

        Fragment top = page.getCurrentFragment();
        assertTrue(top instanceof SimpleWebViewFragment);
        assertEquals("http://m.reviews.example/dimension/about", top.getArguments().getString("url"));
    }

    /** Opens the page as a caller does and waits for its rating dimensions. */
    private void open(int gameId, ReviewItemData item, int dimensions) {
        // openReviewPage starts an activity, which Robolectric only records. The page is built
        // from that intent.
        ReviewNavigator.getInstance().openReviewPage(gameId, item, null);
        pageController = Robolectric.buildActivity(BaseActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        page = pageController.get();
        // The dimensions load on the io scheduler, three for game 1001 and two for 1002. The test
        // waits until every bar is there, so the dimensions are counted before any are rated.
        await(() -> views(R.id.sb_rating_bar).size() == dimensions);
    }

    private void type(String text) {
        ((EditText) page.findViewById(R.id.et_review_input)).setText(text);
    }

    private void rateAll(int progress) {
        for (View bar : views(R.id.sb_rating_bar)) {
            ((SeekBar) bar).setProgress(progress);
        }
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
    }

    /** The views of one id in the rating dimensions, in display order. */
    private List<View> views(int id) {
        List<View> found = new ArrayList<>();
        // Only the rating area is searched, so ids used elsewhere on the page are never picked up.
        collect(page.findViewById(R.id.layout_rating_content), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // A matching view is collected without searching inside it, and a null view is skipped,
        // for example when the rating layout is absent.
        if (view != null && view.getId() == id) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static ReviewScore score(long dimensionId, String name, String value) {
        ReviewScore score = new ReviewScore();
        score.dimensionId = dimensionId;
        score.gameId = 1002;
        score.reviewId = "3003";
        score.name = name;
        score.score = value;
        return score;
    }

    private static ReviewDraft draft(int gameId) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        ReviewDraft row = realm.where(ReviewDraft.class).equalTo("gameId", gameId).findFirst();
        // The row is copied before the Realm closes, because a managed object cannot be read after
        // its Realm is closed.
        ReviewDraft copy = row == null ? null : row.copy();
        realm.close();
        return copy;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Work runs on the io scheduler and lands on the main looper. */
    private static void await(BooleanSupplier condition) {
        // At most 500 rounds of about 10 ms, some five seconds. Each round runs the main looper's
        // queued work, then sleeps so io threads can finish.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last idle and an assert, so a condition still false after the rounds fails the test
        // and does not pass quietly.
        idle();
        assertTrue(condition.getAsBoolean());
    }
}
