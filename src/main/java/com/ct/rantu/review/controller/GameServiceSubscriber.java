/*
 * Last subscriber of the game service launch: it turns the tag list response into a Bundle and
 * starts GameServiceFragment through the framework environment. Each way the stream can end, an
 * item, an error or completion, calls the controller's dismissLoadingDialog. The loading shown
 * earlier in the chain is therefore hidden however the launch ends.
 */
package com.ct.rantu.review.controller;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import com.ct.rantu.business.modules.customerservice.GameServiceFragment;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListResponse;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Opens the game's service page with the game's name and tags and the place to go to in it.
 */
class GameServiceSubscriber extends Subscriber<ListResponse.ResponseData> {
    final GameServiceController controller;
    final int gameId;
    final String locatePostfix;

    GameServiceSubscriber(GameServiceController controller, int gameId, String locatePostfix) {
        this.controller = controller;
        this.gameId = gameId;
        this.locatePostfix = locatePostfix;
    }

    @Override
    public void onNext(ListResponse.ResponseData data) {
        controller.dismissLoadingDialog();
        ArrayList<String> tags = new ArrayList<>();
        // Only tag names are kept, in response order; an empty list still yields an empty,
        // non-null ArrayList.
        for (ListResponse.ResponseDataList tag : data.list) {
            tags.add(tag.tagName);
        }
        Bundle args = new Bundle();
        args.putInt(ModuleReviewDef.BundleKey.GAME_ID, gameId);
        // A missing gameInfo passes a null name instead of failing.
        args.putString(GameServiceFragment.GAME_NAME, data.gameInfo != null ? data.gameInfo.gameName : null);
        args.putStringArrayList(GameServiceFragment.GAME_TAGS, tags);
        args.putString(ModuleReviewDef.BundleKey.LOCATE_POSTFIX, locatePostfix);
        FrameworkFacade.getInstance().getEnvironment().startFragment(GameServiceFragment.class.getName(), args);
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the launch without opening any page.
        controller.dismissLoadingDialog();
    }

    @Override
    public void onCompleted() {
        controller.dismissLoadingDialog();
    }
}
