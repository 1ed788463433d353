/*
 * Receives the related game through GameCallback, stores it on the presenter's model and binds it
 * into the review header view.
 */
package com.ct.rantu.review.detail;

import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.game.GameCallback;

/**
 * 关联游戏
 */
class GameInfoListener implements GameCallback<Game> {
    final ReviewDetailPresenterBase presenter;

    GameInfoListener(ReviewDetailPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Game game) {
        // The model is updated before binding, so a later ReviewDataSubscriber bind that reads
        // model.getGame() sees this game.
        presenter.model.setGame(game);
        presenter.view.getReviewViewHolder().bindGame(game);
    }
}
