/*
 * RxJava step that swaps a built tag request for the game model's Observable of its result. It
 * reads mGameModel from the controller at call time.
 */
package com.ct.rantu.review.controller;

import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListResponse;

import rx.Observable;
import rx.functions.Func1;

class GameTagsFunc implements Func1<ListRequest, Observable<ListResponse.ResponseData>> {
    final GameServiceController controller;

    GameTagsFunc(GameServiceController controller) {
        this.controller = controller;
    }

    @Override
    public Observable<ListResponse.ResponseData> call(ListRequest request) {
        // The model's Observable is returned as is; no scheduler or error handling is added here.
        return controller.mGameModel.loadGameTags(request);
    }
}
