/*
 * Starts the developer page by its class name, with a developer id under "key_cpid", and checks
 * what its RecyclerView and state layout show once ReviewServer answers. setUp resets the server,
 * creates ReviewModuleApplication in a temporary folder, signs in, attaches the host Environment
 * and builds one BaseActivity. open() then starts the fragment and reads it back from that
 * activity as its current fragment. The tests poll with await until the asynchronous loads reach
 * the adapter or the state layout.
 */
package com.ct.rantu.review.developer;

import static com.ct.rantu.review.HostTestSupport.texts;

import static com.ct.rantu.review.HostTestSupport.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.StateType;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.developer.model.DeveloperGameItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import reviewserver.ReviewServer;

/**
 * The developer page as the host starts it (alias kfzej, "key_cpid"), against the back-end
 * stand-in's seed: developer 301 with eleven games, ten to a page.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperPageTest {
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
        Environment host = Framework.getInstance().getEnvironment();
        host.attach(RuntimeEnvironment.getApplication());
        // The activity has to exist before open() runs, because open() reads the started page back
        // through getCurrentFragment.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private View open(int cpId) {
        Bundle args = new Bundle();
        args.putInt("key_cpid", cpId);
        Framework.getInstance().getEnvironment().startFragment("com.ct.rantu.review.developer.view.GameDeveloperFragment", args);
        return activity.getCurrentFragment().getView();
    }


    /**
     * Reads names from the adapter's model and not from the screen, so rows that are not laid out
     * still count. Items of any type other than DeveloperGameItem are skipped.
     */
    private static List<String> gameNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerViewAdapter<?> adapter = (RecyclerViewAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getModel().getCount(); i++) {
            Object item = adapter.getModel().getItem(i);
            if (item instanceof DeveloperGameItem) {
                names.add(((DeveloperGameItem) item).gameInfo.gameName);
            }
        }
        return names;
    }

    @Test
    public void showsTheBannerAndGamesAndLoadsTheNextPageAtTheEnd() throws Exception {
        View page = open(301);
        final RecyclerView list = page.findViewById(R.id.rv_game_developer);
        // Ten games is one full page of the eleven seeded, so reaching exactly ten means the first
        // page is bound.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gameNames(list).size() == 10;
            }
        });

        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("Harbor Studio"));
        assertTrue(shown.toString(), shown.contains("星海远航"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("最近更新于 2023-")));
        // Index 1 checks the order within the first page, not just its contents.
        assertEquals("竹林小径", gameNames(list).get(1));

        // Scrolling far past the end reaches the last row, which asks for the next page. That page
        // holds the one remaining game, making eleven in total, with the last at index 10.
        list.scrollBy(0, 100000);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gameNames(list).size() == 11;
            }
        });
        assertEquals("晴川", gameNames(list).get(10));
    }

    @Test
    public void anUnknownDeveloperShowsTheErrorState() throws Exception {
        // 999 has no seeded developer, so the load fails and the state layout has to switch to
        // ERROR; otherwise await gives up on its timeout.
        final AGStateLayout state = open(999).findViewById(R.id.developer_state_layout);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return state.getState() == StateType.ERROR;
            }
        });
    }
}
