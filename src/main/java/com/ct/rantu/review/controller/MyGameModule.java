/*
 * Lazily created singleton that broadcasts a game's like state through the framework environment.
 * It sends a "msg_like_game" message whose bundle holds the game id and a collect status, 1 for
 * liked and -1 otherwise. It also declares the callback interface that CollectStatusResultListener
 * reports to.
 */
package com.ct.rantu.review.controller;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.tools.BundleBuilder;

public class MyGameModule {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile MyGameModule instance;

    public static MyGameModule getInstance() {
        if (instance == null) {
            synchronized (MyGameModule.class) {
                if (instance == null) {
                    instance = new MyGameModule();
                }
            }
        }
        return instance;
    }

    private MyGameModule() {
    }

    /**
     * CollectStatusResultListener treats only 1 as collected, so the -1 written here reads as not
     * collected.
     */
    public static void notifyGameLike(int game_id, boolean like) {
        Bundle bundle = new BundleBuilder().putInt("gameId", game_id).bundle;
        if (like) {
            bundle.putInt("collectStatus", 1);
        } else {
            bundle.putInt("collectStatus", -1);
        }
        Framework.getInstance().getEnvironment().sendMessage("msg_like_game", bundle);
    }

    public interface GameCollectStatusRequest {
        void onGameCollectStatusLoad(boolean collected);
    }
}
