/*
 * Starts the game tag page through the host by class name with a gameId argument, then checks its
 * state layout, title text, tag order and what a tag tap opens. setUp builds the review module in
 * a fresh temporary folder and one activity, which hosts every page a test opens. open returns
 * only once the state layout has left LOADING, so assertions read a settled state. The last test
 * uses the tag layout directly, without the server.
 */
package com.ct.rantu.review.game.fragment;

import static com.ct.rantu.review.HostTestSupport.await;
import static com.ct.rantu.review.HostTestSupport.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.game.pojo.GameTag;
import com.ct.rantu.game.tag.TagGameListFragment;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.StateType;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.widget.ReviewTagLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import reviewserver.ReviewServer;

/**
 * The game tag page as the host starts it (alias bqej, "gameId"), against the back-end stand-in's
 * seed: game 1001 with three tags, game 1002 with none.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTagsPageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        ReviewServer.reset();
        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach("review", folder.newFolder("review"));
        module.onCreate();
        AccountHelper.setAccount(20001);
        Framework.getInstance().getEnvironment().attach(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** Starts the page for the game and waits until it leaves the loading state. */
    private View open(int gameId) throws Exception {
        Bundle args = new Bundle();
        args.putInt("gameId", gameId);
        Framework.getInstance().getEnvironment().startFragment("com.ct.rantu.review.game.fragment.GameTagsFragment", args);
        // The page is read right after startFragment, so the fragment must already be the
        // activity's current one by then.
        View page = activity.getCurrentFragment().getView();
        AGStateLayout state = page.findViewById(R.id.tags_state_layout);
        // Any state but LOADING ends the wait, so CONTENT, EMPTY and ERROR can all be asserted
        // afterwards.
        await(() -> state.getState() != StateType.LOADING);
        return page;
    }

    @Test
    public void showsTheGameNameAndItsTagsAndATagOpensItsGames() throws Exception {
        View page = open(1001);
        ViewGroup tags = page.findViewById(R.id.gameTagsLayout);

        assertEquals(StateType.CONTENT, ((AGStateLayout) page.findViewById(R.id.tags_state_layout)).getState());
        assertTrue(texts(page).contains("星海远航的标签"));
        // The order must match the server's seed order, not a sorted one.
        assertEquals(Arrays.asList("太空", "经营", "单机"), texts(tags));

        // Tapping the second tag replaces the page with the tag's game list, passing that tag's id
        // 12 and name.
        tags.getChildAt(1).performClick();
        assertTrue(activity.getCurrentFragment() instanceof TagGameListFragment);
        assertEquals(12, activity.getCurrentFragment().getArguments().getLong("tagId"));
        assertEquals("经营", activity.getCurrentFragment().getArguments().getString("tagName"));
    }

    @Test
    public void aGameWithoutTagsShowsEmptyAndAnUnknownGameTheError() throws Exception {
        // Both games open in the same activity one after the other: 1002 has no tags and gives
        // EMPTY, while 999 is unknown to the server and gives ERROR.
        assertEquals(StateType.EMPTY, ((AGStateLayout) open(1002).findViewById(R.id.tags_state_layout)).getState());
        assertEquals(StateType.ERROR, ((AGStateLayout) open(999).findViewById(R.id.tags_state_layout)).getState());
    }

    @Test
    public void aReviewTagLayoutShowsTheTagsItIsGiven() {
        GameTag tag = new GameTag();
        tag.tagName = "太空";
        ReviewTagLayout layout = new ReviewTagLayout(activity);
        // Only tagName is set, which shows that is all the layout needs to draw a tag.
        layout.setGameTagList(Arrays.asList(tag));
        assertEquals(Arrays.asList("太空"), texts(layout));
    }
}
