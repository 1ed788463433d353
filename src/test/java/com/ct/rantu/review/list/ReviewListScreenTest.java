/*
 * Robolectric tests of the review list page for one game, driven through its tabs for all,
 * recommended and not recommended reviews. setUp resets ReviewServer to the seed and starts the
 * review module with account 20001. open starts the page through the framework and builds the
 * activity from the recorded intent. tab turns the pager and waits for that tab's fragment view.
 * The tests then read texts, row counts and tab titles. seedWith and the review.seed property swap
 * the server's data, and tearDown clears both so later tests get the default seed again.
 */
package com.ct.rantu.review.list;

import static com.ct.rantu.review.HostTestSupport.await;
import static com.ct.rantu.review.HostTestSupport.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.StateType;
import com.ct.rantu.review.ReviewModuleApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import reviewserver.ReviewServer;

/**
 * The review list (_tb_dplb) as the host opens it by class name, against the back-end stand-in:
 * game 1001 has review 3001 (recommends, one like, first replied to by 20003, who answers for the
 * game's developer) and 3002 (does not recommend); game 1002 has only 3003 (recommends). The
 * signed-in user is 20001.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewListScreenTest {
    /**
     * Set only by open, and tab and tabTitle both read through it, so each test must call open
     * first.
     */
    private ReviewListFragment page;

    @Before
    public void setUp() {
        // Reset before the module starts, so the page reads a fresh copy of the seed and not votes
        // or reviews left by an earlier test.
        ReviewServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        Framework.getInstance().getEnvironment().attach(app);
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", new File(app.getFilesDir(), "review"));
        module.onCreate();
        AccountHelper.setAccount(20001);
    }

    @After
    public void tearDown() {
        // seedWith and the error test point the server at another seed. Clearing the property
        // before the reset brings back the default for the next test.
        System.clearProperty("review.seed");
        ReviewServer.reset();
    }

    private void open(int gameId) {
        Bundle args = new Bundle();
        args.putInt(ReviewListFragment.EXTRA_GAME_ID, gameId);
        Framework.getInstance().getEnvironment().startFragment(ReviewListFragment.class.getName(), args);
        Application app = RuntimeEnvironment.getApplication();
        // startFragment issues an activity start, which Robolectric only records. Building
        // BaseActivity from that intent brings up the page, and its current fragment is the list.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        page = (ReviewListFragment) activity.getCurrentFragment();
    }

    /** Runs the main looper until the condition holds; io work lands there when it is done. */

    /** The tab's page, turned to so that it is made and laid out. */
    private View tab(int position) throws Exception {
        ((ViewPager) page.getView().findViewById(R.id.vp_content)).setCurrentItem(position, false);
        // A tab's fragment in page.fragments is made only once the pager turns to it, and its view
        // comes later, so the wait covers both.
        await(() -> page.fragments.get(position) != null && page.fragments.get(position).getView() != null);
        return page.fragments.get(position).getView();
    }



    /** The review rows: all but the section header above them and the footer below. */
    private static int rows(View tab) {
        // For example, game 1001's two seed reviews give an item count of 4, so this returns 2.
        return ((RecyclerView) tab.findViewById(R.id.recycler_view)).getAdapter().getItemCount() - 2;
    }

    private String tabTitle(int position) {
        // The titles end in a space, as in "全部 (2) ", and the asserts match that exactly.
        return ((TabLayout) page.getView().findViewById(R.id.tl_title)).getTabAt(position).getText().toString();
    }

    @Test
    public void eachTabHoldsItsKindAndTheTitlesCarryTheCounts() throws Exception {
        open(1001);
        View all = tab(0);
        // One wait for the first row is enough: the other row and the section header arrive with
        // the same page, so they are checked without waiting.
        await(() -> texts(all).contains("The trading loop keeps me coming back."));
        assertTrue(texts(all).contains("Pretty, but the middle game drags."));
        assertTrue(texts(all).contains("最新点评"));
        assertEquals("全部 (2) ", tabTitle(0));
        assertEquals("推荐 (1) ", tabTitle(1));
        assertEquals("不推荐 (1) ", tabTitle(2));

        // Each tab loads on its own, so every tab waits for its own first row before its absences
        // are asserted.
        View recommend = tab(1);
        await(() -> texts(recommend).contains("The trading loop keeps me coming back."));
        assertFalse(texts(recommend).contains("Pretty, but the middle game drags."));
        assertFalse(texts(recommend).contains("不推荐该游戏"));

        View notRecommend = tab(2);
        await(() -> texts(notRecommend).contains("Pretty, but the middle game drags."));
        assertFalse(texts(notRecommend).contains("The trading loop keeps me coming back."));
        assertTrue(texts(notRecommend).contains("不推荐该游戏"));
    }

    @Test
    public void aTabWithoutReviewsShowsItsEmptyText() throws Exception {
        open(1002);
        View notRecommend = tab(2);
        await(() -> texts(notRecommend).contains("暂无不推荐的点评"));
    }

    /** Serves the seed with reviews of game 1001 (by user 20003, recommending, newer than the seed's) added. */
    private static void seedWith(String... contents) throws Exception {
        // The path is relative to the working directory the tests run in.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(new File("stubs/reviewserver/seed.json").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < contents.length; i++) {
            // Extra i gets review id 5000+i and createTime 1800000000000+i. Each extra is newer
            // than the one before it, and all are newer than the seed's reviews.
            seed.getJSONArray("reviews").add(new JSONObject().fluentPut("reviewId", String.valueOf(5000 + i)).fluentPut("gameId", 1001)
                    .fluentPut("ucid", 20003).fluentPut("content", contents[i]).fluentPut("totalScore", 6.0)
                    .fluentPut("scores", new JSONObject()).fluentPut("recommendStatus", 1).fluentPut("createTime", 1800000000000L + i));
        }
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The tests rely on ReviewServer.reset reading its seed from the file named by
        // review.seed.
        System.setProperty("review.seed", file.getPath());
        ReviewServer.reset();
    }

    @Test
    public void theNextPageComesAfterTheLastReviewShown() throws Exception {
        // 11 extras plus the seed's 2 reviews make 13 for game 1001. The first page shows 10 rows,
        // and scrolling to the end loads the other 3. Review 3001 is the oldest, so it is last,
        // and a second scroll brings it on screen.
        String[] extra = new String[11];
        for (int i = 0; i < extra.length; i++) {
            extra[i] = "Extra " + i;
        }
        seedWith(extra);

        open(1001);
        View all = tab(0);
        await(() -> rows(all) == 10);
        RecyclerView list = all.findViewById(R.id.recycler_view);
        // The distance is far larger than the list, so the scroll always reaches the footer that
        // asks for the next page.
        list.scrollBy(0, 100000);
        await(() -> rows(all) == 13);
        list.scrollBy(0, 100000);
        await(() -> texts(all).contains("The trading loop keeps me coming back."));
        assertEquals("全部 (13) ", tabTitle(0));
    }

    @Test
    public void aFailedFirstPageShowsTheErrorAndATapRetries() throws Exception {
        // A seed file that does not exist makes the server fail, so the first page load ends in
        // the error view.
        System.setProperty("review.seed", "no-such-seed.json");
        ReviewServer.reset();
        open(1001);
        View all = tab(0);
        await(() -> texts(all).contains("加载失败，点击重试"));

        // The default seed is restored before the tap, so the retry reaches a working server and
        // must then show the review.
        System.clearProperty("review.seed");
        ReviewServer.reset();
        ((AGStateLayout) all.findViewById(R.id.state_layout)).getStateView(StateType.ERROR).performClick();
        await(() -> texts(all).contains("The trading loop keeps me coming back."));
    }

    @Test
    public void pullingDownLoadsTheFirstPageAgain() throws Exception {
        open(1001);
        View all = tab(0);
        await(() -> rows(all) == 2);
        // The new seed is set after the first page is shown, so "Just in." can only come from a
        // second load.
        seedWith("Just in.");
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh, which is
        // what a pull down would trigger, without a touch gesture. The tab root's child 0 is taken
        // to be the SwipeRefreshLayout.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(((ViewGroup) all).getChildAt(0))).onRefresh();
        await(() -> texts(all).contains("Just in."));
        assertEquals("全部 (3) ", tabTitle(0));
    }

    @Test
    public void showDetailExpandsALongReviewInPlace() throws Exception {
        // Eight lines are more than the six the row shows, so the row gets its expand link. As the
        // newest review, it sits at adapter position 1, just below the header.
        seedWith("One\nTwo\nThree\nFour\nFive\nSix\nSeven\nEight");
        open(1001);
        View all = tab(0);
        await(() -> texts(all).contains("展开"));
        TextView content = (TextView) ((RecyclerView) all.findViewById(R.id.recycler_view)).getLayoutManager()
                .findViewByPosition(1).findViewById(R.id.tv_content);
        assertEquals(6, content.getMaxLines());
        ((View) content.getParent()).findViewById(R.id.tv_show_detail).performClick();
        // Expanding lifts the line limit to Integer.MAX_VALUE and hides the expand link from the
        // row.
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        assertFalse(texts(all).contains("展开"));
    }

    @Test
    public void theAuthorsNameOpensTheirProfile() throws Exception {
        open(1001);
        View all = tab(0);
        await(() -> texts(all).contains("The trading loop keeps me coming back."));
        // The name row of review 3001 opens the profile of its author, uid 20002.
        row(all.findViewById(R.id.recycler_view)).findViewById(R.id.ll_user_name_container).performClick();
        Fragment profile = ((BaseActivity) page.getActivity()).getCurrentFragment();
        assertEquals("com.ct.rantu.user.profile.fragment.UserProfileFragment", profile.getClass().getName());
        assertEquals(20002L, profile.getArguments().getLong("uid"));
    }

    @Test
    public void aDeveloperReplyShowsUnderTheReviewAndItsAvatarOpensTheDevelopersProfile() throws Exception {
        open(1001);
        View all = tab(0);
        await(() -> texts(all).contains("The trading loop keeps me coming back."));
        // The developer reply of 3001 is by 20003, so its avatar opens that uid.
        View reply = row(all.findViewById(R.id.recycler_view)).findViewById(R.id.vs_layout_developer);
        assertTrue(texts(reply).contains("Agreed, the routes are clever."));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.developer_reply_tag).getVisibility());
        reply.findViewById(R.id.iv_user_avatar).performClick();
        Fragment profile = ((BaseActivity) page.getActivity()).getCurrentFragment();
        assertEquals(20003L, profile.getArguments().getLong("uid"));
    }

    @Test
    public void aVoteNeedsLoginReachesTheServerAndChangesTheRow() throws Exception {
        open(1001);
        View all = tab(0);
        await(() -> texts(all).contains("The trading loop keeps me coming back."));
        RecyclerView list = all.findViewById(R.id.recycler_view);
        assertEquals("1", likes(list));

        // Account 0 means nobody is signed in. The tap must then leave the count at 1, because the
        // vote needs a login.
        AccountHelper.setAccount(0);
        row(list).findViewById(R.id.cb_useful).performClick();
        assertEquals("1", likes(list));

        AccountHelper.setAccount(20001);
        row(list).findViewById(R.id.cb_useful).performClick();
        // The row updates first, and the server count is checked on its own, because the request
        // ends later on the io scheduler.
        await(() -> "2".equals(likes(list)));
        await(() -> likesOnServer("3001") == 2);
    }

    /** The row of review 3001. */
    private static View row(RecyclerView list) {
        // Only attached children are searched, so the row of 3001 must be laid out on screen when
        // this is called.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("The trading loop keeps me coming back.")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of review 3001");
    }

    private static String likes(RecyclerView list) {
        return ((TextView) row(list).findViewById(R.id.tv_useful_count)).getText().toString();
    }

    private static int likesOnServer(String reviewId) {
        // Asks ReviewServer directly, not through the page, for game 1001's list, so the count
        // comes from the server state.
        JSONObject answer = JSON.parseObject(ReviewServer.get().handle("/api/noah_review.newreview.getList?ver=1.0.1",
                new JSONObject().fluentPut("gameId", 1001).fluentPut("recommendStatus", 0).fluentPut("size", 0)));
        for (Object item : answer.getJSONObject("data").getJSONArray("reviewList")) {
            if (reviewId.equals(((JSONObject) item).getString("reviewId"))) {
                return ((JSONObject) item).getIntValue("likeCount");
            }
        }
        // -1 when 3001 is missing, which no like count can equal, so the wait keeps failing.
        return -1;
    }
}
