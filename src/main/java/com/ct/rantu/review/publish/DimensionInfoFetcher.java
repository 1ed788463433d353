/*
 * Fetches a game's score dimensions from the server for PublishModel.loadAdditions and converts
 * them into ReviewScoreEntity objects.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.score.GetDimensionInfoResponse;
import com.ct.rantu.review.data.api.service.noah_review.ScoreApi;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;

import java.util.List;

class DimensionInfoFetcher implements Func1<Integer, List<ReviewScoreEntity>> {
    final PublishModel publishModel;
    /**
     * Passed through unchanged to ReviewScoreEntity.fromDimensionInfoList; PublishModel supplies
     * the game id here.
     */
    final int dimensionType;

    DimensionInfoFetcher(PublishModel publishModel, int dimensionType) {
        this.publishModel = publishModel;
        this.dimensionType = dimensionType;
    }

    /**
     * Blocks on the request through RequestExecutor, so it runs on whichever scheduler subscribes,
     * which is the io scheduler when the presenter drives it.
     */
    @Override
    public List<ReviewScoreEntity> call(Integer gameId) {
        // execute web request about dimension info
        GetDimensionInfoResponse response = RequestExecutor.execute(
                ScoreApi.INSTANCE.getDimensionInfo(gameId));
        return ReviewScoreEntity.fromDimensionInfoList(response.result.data.list, dimensionType);
    }
}
