/*
 * Takes attitude data loaded by the review repository and, when it is not null, passes it to the
 * shared review navigator as a game attitude change. It then writes a debug log with the game id,
 * the user's choice and the like and dislike counts. A null result is ignored.
 */
package com.ct.rantu.review.game.gamereview;

import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.game.model.ReviewRepository;
import com.ct.rantu.review.game.model.pojo.AttitudeData;

class GameIndicateListener implements ReviewRepository.ReviewLoadedListener {
    final ReviewListPresenter presenter;

    GameIndicateListener(ReviewListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReviewLoaded(AttitudeData d) {
        if (d != null) {
            ServiceLocator.getInstance().getReviewNavigator().sendGameAttitudeChanged(d);
            com.vellatia.commonlibrary.log.core.Logger.debug("notifyGameIndicateDataChange > game id: " + d.gameId
                    + " userAttitude: " + d.userOption
                    + " dislikeCount: " + d.unlikeCount
                    + " likeCount: " + d.likeCount, new Object[0]);
        }
    }
}
