package com.ct.rantu.review.game.model;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse;
import com.ct.rantu.review.data.api.service.noah_review.ReviewApi;
import com.ct.rantu.review.game.model.section.ReviewSection;

/*package*/ class ReviewListOnSubscribe implements Observable.OnSubscribe<ReviewSection> {

    final GameReviewRepository repository;
    final ReviewSection request;

    ReviewListOnSubscribe(GameReviewRepository repository, ReviewSection request) {
        this.repository = repository;
        this.request = request;
    }

    /**
     * The cursor is sent along with the page fields. The data is stored on the request itself, so
     * each call overwrites responseData. Any Throwable goes to subscriber.onError.
     */
    @Override
    public void call(Subscriber<? super ReviewSection> subscriber) {
        try {
            GetListResponse response = RequestExecutor.execute(
                    ReviewApi.INSTANCE.getReviewList(request.pageIndex, request.totalCount,
                            request.cursor, request.timestamp, request.loadState, request.pageSize)
            );
            request.responseData = response.result.data;
            subscriber.onNext(request);
            subscriber.onCompleted();
        } catch (Throwable e) {
            subscriber.onError(e);
        }
    }
}
