/*
 * RxJava map step that ignores the signed-in flag and builds a new ListRequest for the held game
 * id on every call.
 */
package com.ct.rantu.review.controller;

import com.ct.rantu.review.data.ReviewLimits;
import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListRequest;

import rx.functions.Func1;

/**
 * Creates the request for the game's info and tags, the first page as large as the back end gives.
 */
class GameTagsInfoCreator implements Func1<Boolean, ListRequest> {
    final GameServiceController controller;
    final int gameId;

    GameTagsInfoCreator(GameServiceController controller, int gameId) {
        this.controller = controller;
        this.gameId = gameId;
    }

    @Override
    public ListRequest call(Boolean signedIn) {
        ListRequest request = new ListRequest();
        request.data.gameId = gameId;
        // Only page 1 is asked for, with size ReviewLimits.MAX_PAGE_SIZE, so no later page is
        // requested here.
        request.data.page.page = 1;
        request.data.page.size = ReviewLimits.MAX_PAGE_SIZE;
        return request;
    }
}
