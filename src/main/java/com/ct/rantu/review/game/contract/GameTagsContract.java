/*
 * Declares the game tag page contract. The presenter loads tags by game id and drives the view's
 * loading, content, error and empty states as well as tag rendering.
 */
package com.ct.rantu.review.game.contract;

import android.support.annotation.NonNull;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.ct.rantu.review.game.model.pojo.GameTagsInfo;

/**
 * Contract for the game tag page. renderTags requires non-null tag data.
 */
public interface GameTagsContract {

    interface GameTagsView extends IView {

        void showLoading();

        void showContent();

        void showError();

        void showEmpty();

        void renderTags(@NonNull GameTagsInfo gameTagsInfo);
    }

    interface Presenter extends IPresenter<GameTagsView> {
        void loadGameTags(int gameId);
    }
}
