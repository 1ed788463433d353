package com.ct.rantu.review.game.contract;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.ct.rantu.review.game.model.pojo.GameTagsInfo;

/**
 * Contract for the game tag page. Every state method accepts a null message, but showGameTags
 * requires non-null tag data.
 */
public interface GameTagsContract {

    interface View extends IView {

        void showLoading(@Nullable String msg);

        void showContent();

        void showError(@Nullable String msg);

        void showEmpty(@Nullable String msg);

        void showGameTags(@NonNull GameTagsInfo gameTagsInfo);
    }

    interface Presenter extends IPresenter<View> {
        void loadGameTags(int gameId);
    }
}
