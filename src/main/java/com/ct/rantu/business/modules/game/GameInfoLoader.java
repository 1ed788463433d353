package com.ct.rantu.business.modules.game;

import b.bi;
import b.cy;
import b.d.c;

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
        bi.a(new bi.a<Game>() {
            @Override
            public void a(cy<? super Game> subscriber) {
                try {
                    GetGameAndReviewSummaryResponse.ResponseDataGame data = RequestExecutor.execute(
                            GzoneApi.INSTANCE.fetchGameAndReviewSummary(gameId)).result.data.game;
                    Game game = new Game();
                    game.gameId = data.gameId;
                    game.gameName = data.gameName;
                    game.logoUrl = data.gameIcon;
                    subscriber.b_(game);
                    subscriber.aE_();
                } catch (Throwable e) {
                    subscriber.a(e);
                }
            }
        }).d(ReviewSchedulerHolder.getInstance().io()).a(ReviewSchedulerHolder.getInstance().mainThread())
                .b(new c<Game>() {
                    @Override
                    public void a(Game game) {
                        callback.onResult(game);
                    }
                }, new c<Throwable>() {
                    @Override
                    public void a(Throwable e) {
                    }
                });
    }
}
