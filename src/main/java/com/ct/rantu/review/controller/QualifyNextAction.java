/*
 * Acts on the signed-in flag and also serves as the qualify callback. It passes itself to
 * GameServiceController.queryQualifyStatus so that a positive status comes back to onQualified.
 * From there the launch goes on by a framework message rather than by opening a page directly.
 */
package com.ct.rantu.review.controller;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import com.ct.rantu.business.modules.review.ModuleReviewDef;

import rx.functions.Action1;

class QualifyNextAction implements Action1<Boolean>, GameQualify.Callback {
    final GameServiceController controller;
    final int gameId;

    QualifyNextAction(GameServiceController controller, int gameId) {
        this.controller = controller;
        this.gameId = gameId;
    }

    /**
     * A signed-in user's qualification for the game is asked of the back end; nobody signed in,
     * nothing happens.
     */
    @Override
    public void call(Boolean signedIn) {
        if (signedIn) {
            GameServiceController.queryQualifyStatus(controller, gameId, null, this);
        }
    }

    /**
     * Qualified: the game service is launched as a qualify type 1 request.
     */
    @Override
    public void onQualified() {
        Bundle args = new Bundle();
        args.putInt(ModuleReviewDef.BundleKey.GAME_ID, gameId);
        args.putInt(ModuleReviewDef.BundleKey.QUALIFY_TYPE, 1);
        // Whatever handles msg_launch_game_service reads GAME_ID and QUALIFY_TYPE from this
        // Bundle.
        FrameworkFacade.getInstance().getEnvironment().sendMessage("msg_launch_game_service", args);
    }
}
