/*
 * Emission source for a recommend section. On subscribe it runs a blocking recommend-contents
 * request for the section's type, stores the result on the section, and emits that same section
 * once before completing.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsResponse;
import com.ct.rantu.review.data.api.service.noah_server.GzoneApi;
import com.ct.rantu.review.game.model.section.RecommendSection;

/*package*/ class RecommendContentsOnSubscribe implements Observable.OnSubscribe<RecommendSection> {
    final GameReviewRepository repository;
    final RecommendSection request;

    RecommendContentsOnSubscribe(GameReviewRepository repository, RecommendSection request) {
        this.repository = repository;
        this.request = request;
    }

    /**
     * recommendType drives the call, and the data lands on the request object. Any Throwable goes
     * to subscriber.onError rather than out of this method.
     */
    @Override
    public void call(Subscriber<? super RecommendSection> subscriber) {
        try {
            // The request runs on the subscribing thread, since GameReviewRepository adds no
            // scheduler to this Observable.
            GetRecommendContentsResponse response = RequestExecutor.execute(
                    GzoneApi.INSTANCE.fetchRecommendContents(request.recommendType));
            // A null response or result throws here and reaches onError like any other request
            // failure.
            request.responseData = response.result.data;
            subscriber.onNext(request);
            subscriber.onCompleted();
        } catch (Throwable th) {
            subscriber.onError(th);
        }
    }
}
