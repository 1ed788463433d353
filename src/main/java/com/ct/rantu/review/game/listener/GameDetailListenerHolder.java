/*
 * Groups the click callback interfaces for the game detail page and holds a review page view
 * together with the ReviewListPresenter that serves it. The holder only stores the pair given to
 * its constructor. The nested interfaces are independent of it, and each carries the data its
 * click needs, such as a CatalogInfo or a GameTag.
 */
package com.ct.rantu.review.game.listener;

import android.support.annotation.NonNull;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.modules.game.pojo.GameTag;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm.CatalogInfo;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.AttitudeAndDownloadData;
import com.ct.rantu.review.game.gamereview.ReviewListPresenter;

/**
 * 游戏详情页相关的listener
 */

public final class GameDetailListenerHolder {
    /**
     * Package-private, unlike view, so only classes in this package can reach the presenter
     * through the holder.
     */
    ReviewListPresenter presenter;
    public ReviewContracts.ReviewPageView view;

    public GameDetailListenerHolder(@NonNull ReviewContracts.ReviewPageView view, @NonNull ReviewListPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    public interface MoreReviewOnClickListener {
        void onMoreReview();
    }

    public interface AttitudeAndDownloadOnClickListener {
        /**
         * 态度点击
         */
        void onAttitudeClick(AttitudeAndDownloadData data, AnimInfo animInfo);

    }

    /**
     * 游戏分类事件监听
     */
    public interface GameBaseListener {
        /**
         * pop点击
         */
        void onPopClick();

        void onCategoryClick(CatalogInfo gameCate);

        /**
         * 点击游戏推荐卡片
         */
        void onRecommendCardClick();
    }

    public interface GameRankClickListener {
        void onGameRank(GameTag gameTagRank);
    }
}
