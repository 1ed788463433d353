package com.ct.rantu.review.game.model;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesResponse;
import com.ct.rantu.review.data.api.service.noah_server.game.GameImageApi;
import com.ct.rantu.review.game.model.section.ImageSection;

/*package*/ class GameImagesOnSubscribe implements Observable.OnSubscribe<ImageSection> {

    final GameReviewRepository repository;
    final ImageSection request;

    GameImagesOnSubscribe(GameReviewRepository repository, ImageSection request) {
        this.repository = repository;
        this.request = request;
    }

    /**
     * Sends pageIndex, loadState and pageSize from the section, stores the response data on it and
     * passes it to subscriber.onNext. Any Throwable, from the call or a null result, goes to
     * subscriber.onError.
     */
    @Override
    public void call(Subscriber<? super ImageSection> subscriber) {
        try {
            ListGameImagesResponse response = RequestExecutor.execute(
                    GameImageApi.INSTANCE.fetchGameImages(request.pageIndex, request.loadState, request.pageSize)
            );
            request.responseData = response.result.data;
            subscriber.onNext(request);
            subscriber.onCompleted();
        } catch (Throwable e) {
            subscriber.onError(e);
        }
    }
}
