/*
 * Runs one blocking game-zone summary request on the review io scheduler, maps its game part into
 * a Game and delivers it through GameCallback on the main scheduler. Each load call starts its own
 * request and subscription; nothing is cached or shared between calls.
 */
package com.ct.rantu.business.modules.game;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.api.service.noah_server.GzoneApi;

/**
 * Loads a game's name and icon from the game zone summary. The callback runs on the main thread and
 * only when the load succeeds.
 */
public final class GameInfoLoader {
    private GameInfoLoader() {
    }

    public static void load(final int gameId, final GameCallback<Game> callback) {
        Observable.create(new Observable.OnSubscribe<Game>() {
            @Override
            public void call(Subscriber<? super Game> subscriber) {
                // Any throwable here, including a null anywhere along result.data.game, is turned
                // into onError instead of escaping on the scheduler thread.
                try {
                    GetGameAndReviewSummaryResponse.ResponseDataGame data = RequestExecutor.execute(
                            GzoneApi.INSTANCE.fetchGameAndReviewSummary(gameId)).result.data.game;
                    Game game = new Game();
                    game.gameId = data.gameId;
                    game.gameName = data.gameName;
                    game.logoUrl = data.gameIcon;
                    subscriber.onNext(game);
                    subscriber.onCompleted();
                } catch (Throwable e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(ReviewSchedulerHolder.getInstance().io()).observeOn(ReviewSchedulerHolder.getInstance().mainThread())
                .subscribe(new Action1<Game>() {
                    @Override
                    public void call(Game game) {
                        callback.onResult(game);
                    }
                }, new Action1<Throwable>() {
                    // Failures end here without a call to the callback; having an error action at
                    // all keeps RxJava from raising OnErrorNotImplementedException.
                    @Override
                    public void call(Throwable e) {
                    }
                });
    }
}
