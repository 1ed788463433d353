package com.ct.rantu.review.game.model;

import b.bi;
import b.cy;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_server.game.image.ListGameImagesResponse;
import com.ct.rantu.review.data.api.service.noah_server.game.GameImageApi;
import com.ct.rantu.review.game.model.section.ImageSection;

/*package*/ class GameImagesOnSubscribe implements bi.a<ImageSection> {

    final GameReviewRepository repository;
    final ImageSection request;

    GameImagesOnSubscribe(GameReviewRepository repository, ImageSection request) {
        this.repository = repository;
        this.request = request;
    }

    /**
     * Sends pageIndex, loadState and pageSize from the section, stores the response data on it and
     * passes it to subscriber.b_. Any Throwable, from the call or a null result, goes to
     * subscriber.a.
     */
    @Override
    public void a(cy<? super ImageSection> subscriber) {
        try {
            ListGameImagesResponse response = RequestExecutor.execute(
                    GameImageApi.INSTANCE.fetchGameImages(request.pageIndex, request.loadState, request.pageSize)
            );
            request.responseData = response.result.data;
            subscriber.b_(request);
            subscriber.aE_();
        } catch (Throwable e) {
            subscriber.a(e);
        }
    }
}
