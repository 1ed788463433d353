/*
 * Receives the attitude list that ReviewController.indicateReviewIds loads on the work scheduler
 * and observes on the UI scheduler. It answers the caller's IResultListener with one bundle:
 * Keys.RESULT false on an error or a null list, otherwise the list converted to GameIndicate
 * objects.
 */
package com.ct.rantu.review.controller;

import rx.Observer;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.modules.review.ReviewModule.Keys;
import com.ct.rantu.business.modules.review.pojo.GameIndicate;
import com.ct.rantu.review.game.model.pojo.AttitudeData;

import java.util.ArrayList;
import java.util.List;

class GameAttitudeCallback implements Observer<List<AttitudeData>> {
    final ReviewController controller;
    final IResultListener listener;

    GameAttitudeCallback(ReviewController controller, IResultListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        BundleBuilder result = new BundleBuilder();
        result.put(Keys.RESULT, false);
        listener.onResult(result.create());
    }

    @Override
    public void onNext(List<AttitudeData> dataList) {
        BundleBuilder result = new BundleBuilder();
        if (dataList == null) {
            result.put(Keys.RESULT, false);
            listener.onResult(result.create());
        } else {
            ArrayList<GameIndicate> indicates = new ArrayList<>();
            for (int i = 0, size = dataList.size(); i < size; i++) {
                final AttitudeData attitudeData = dataList.get(i);

                // Exactly four fields are copied; no other AttitudeData field reaches the
                // listener.
                GameIndicate gameIndicate = new GameIndicate();
                gameIndicate.gameId = attitudeData.gameId;
                gameIndicate.userOption = attitudeData.userOption;
                gameIndicate.likeCount = attitudeData.likeCount;
                gameIndicate.unlikeCount = attitudeData.unlikeCount;

                indicates.add(gameIndicate);
            }
            // On success Keys.RESULT is not set at all and GAME_INDICATES is the only entry, in
            // input order. For example, two AttitudeData items give a two-element list, and an
            // empty input gives an empty list.
            result.putParcelableArrayList(Keys.GAME_INDICATES, indicates);
            listener.onResult(result.create());
        }
    }
}
