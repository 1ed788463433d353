package com.ct.rantu.review.game.model;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetGameAndReviewSummaryResponse;
import com.ct.rantu.review.data.api.service.noah_server.GzoneApi;
import com.ct.rantu.review.game.model.section.GameSummarySection;

/*package*/ class GameSummaryOnSubscribe implements Observable.OnSubscribe<GameSummarySection> {

    final GameReviewRepository repository;
    final GameSummarySection request;

    GameSummaryOnSubscribe(GameReviewRepository repository, GameSummarySection request) {
        this.repository = repository;
        this.request = request;
    }

    /**
     * Runs the summary request for request.type and stores the data on the same request before
     * passing it to subscriber.onNext. Any Throwable, including a missing result, goes to
     * subscriber.onError.
     */
    @Override
    public void call(Subscriber<? super GameSummarySection> subscriber) {
        try {
            GetGameAndReviewSummaryResponse response = RequestExecutor.execute(
                    GzoneApi.INSTANCE.fetchGameAndReviewSummary(request.type)
            );
            request.responseData = response.result.data;
            subscriber.onNext(request);
            subscriber.onCompleted();
        } catch (Throwable e) {
            subscriber.onError(e);
        }
    }
}
