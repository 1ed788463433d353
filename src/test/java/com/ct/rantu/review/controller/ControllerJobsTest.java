package com.ct.rantu.review.controller;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.BaseController;
import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.RegisterMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The controllers' jobs as the host drives them: messages and notifications go through the host
 * framework stand-in to the module's own controller.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerJobsTest {
    private Environment host;

    /** The host's game module, which receives msg_like_game. */
    @RegisterMessages("msg_like_game")
    public static class GameHost extends BaseController {
        static final List<Bundle> received = new ArrayList<>();

        @Override
        public void onMessage(String msgId, Bundle bundle, IResultListener resultListener) {
            received.add(bundle);
        }
    }

    @Before
    public void setUp() {
        host = Framework.getInstance().getEnvironment();
        host.attach(RuntimeEnvironment.getApplication());
        GameHost.received.clear();
    }

    @Test
    public void likedAndUnlikedGamesReachTheHostAsMsgLikeGame() {
        host.registerController(GameHost.class);

        MyGameModule.notifyGameLike(42, true);
        MyGameModule.notifyGameLike(42, false);

        assertEquals(2, GameHost.received.size());
        assertEquals(42, GameHost.received.get(0).getInt("gameId"));
        assertEquals(1, GameHost.received.get(0).getInt("collectStatus"));
        assertEquals(-1, GameHost.received.get(1).getInt("collectStatus"));
    }
}
