/*
 * Wraps the tag service's list call as a lazy Observable. No request is sent until something
 * subscribes, and each subscription sends it again. The caller picks the thread with its own
 * schedulers.
 */
package com.ct.rantu.review.game.model;

import cn.brivovia.maso.base.network.service.factory.ServiceFactory;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListResponse;
import com.ct.rantu.review.data.api.service.noah_game_biz.tag.GameService;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * A game's info and tags from the back end.
 */
public class GameModel {
    /**
     * The service is created once per model and reused for every request.
     */
    private final GameService gameService = ServiceFactory.create(GameService.class);

    /**
     * Runs the request when subscribed, on the subscribing thread; a failed request or an unknown
     * game (no data) ends in an error.
     */
    public Observable<ListResponse.ResponseData> loadGameTags(final ListRequest request) {
        return Observable.fromCallable(new Callable<ListResponse.ResponseData>() {
            @Override
            public ListResponse.ResponseData call() {
                // Casting through Object makes the compiler accept the cast. A wrong runtime type,
                // or a null result, throws here, and fromCallable passes that to the subscriber as
                // an error.
                ListResponse.ResponseData data = RequestExecutor.execute((cn.brivovia.maso.call.NGCall<ListResponse>) (Object) gameService.list(request)).result.data;
                // An empty response is turned into an error that names the requested id, so
                // subscribers never get null.
                if (data == null) {
                    throw new IllegalStateException("no game " + request.data.gameId);
                }
                return data;
            }
        });
    }
}
