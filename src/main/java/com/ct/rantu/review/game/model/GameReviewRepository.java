/*
 * Builds cold Observables for the game detail page's network loads. Each method packs its
 * arguments into a fresh section object and wraps it in an OnSubscribe that fills that section's
 * responseData when subscribed. Only the review list gets a subscribeOn scheduler; the others run
 * on the subscribing thread.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;

import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.review.game.model.section.GameSummarySection;
import com.ct.rantu.review.game.model.section.ImageSection;
import com.ct.rantu.review.game.model.section.RecommendSection;
import com.ct.rantu.review.game.model.section.ReviewSection;

/**
 * 网络请求处理
 */

public class GameReviewRepository {

    protected Observable<GameSummarySection> fetchGameSummary(int id) {
        GameSummarySection request = new GameSummarySection();
        // The game id travels in the section's type field, which the summary request and
        // ReviewDetailMapper read as the id.
        request.type = id;
        return Observable.create(new GameSummaryOnSubscribe(this, request));
    }

    public Observable<ReviewSection> fetchReviewList(int pageIndex, int gameId, int totalCount, int pageSize, String loadState, long timestamp) {
        ReviewSection section = new ReviewSection(pageIndex, gameId, pageSize, totalCount, loadState, timestamp);
        return Observable.create(new ReviewListOnSubscribe(this, section))
                .subscribeOn(ReviewSchedulerHolder.getInstance().getScheduler());
    }


    public Observable<ImageSection> fetchGameImages(int gameId, int pageIndex, int pageSize) {
        // The ImageSection constructor takes pageSize before pageIndex, the reverse of this
        // method's parameter order.
        ImageSection imageSection = new ImageSection(gameId, pageSize, pageIndex);
        return Observable.create(new GameImagesOnSubscribe(this, imageSection));
    }

    public Observable<RecommendSection> fetchRecommendContents(int recommendType) {
        RecommendSection section = new RecommendSection(recommendType);
        return Observable.create(new RecommendContentsOnSubscribe(this, section));
    }
}
