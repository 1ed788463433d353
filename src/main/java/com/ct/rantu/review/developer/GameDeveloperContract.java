package com.ct.rantu.review.developer;

import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.ct.rantu.libraries.mvp.base.list.ItemSource;

/**
 * Contract for the paged developer game list. loadData starts the list, and loadMore requests
 * later pages through the load-more states.
 */
public interface GameDeveloperContract {
    interface View extends IView, ILoadMoreView {
        void setToolbarTitle(String title);

        void createAdapter(ItemSource<TypeItem> itemSource);

        void showContent();

        void showError();

        void showLoadMoreLoading();

        void showLoadMoreComplete();

        void showLoadMoreError(String message);

        void showLoadMoreEmpty();

        void showLoadMoreRetry();

        void showLoading();

        /**
         * Lets the presenter return to the first item, for example after loadData reloads the
         * list.
         */
        void scrollToTop();
    }

    interface Presenter extends IPresenter<View> {
        void loadData();

        void loadMore();
    }
}
