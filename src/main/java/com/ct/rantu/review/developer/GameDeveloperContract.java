package com.ct.rantu.review.developer;

import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.ct.rantu.libraries.mvp.base.list.ListAdapterModel;

/**
 * Contract for the paged developer game list. loadFirst starts the list, and loadMore requests
 * later pages through the ILoadMoreView states.
 */
public interface GameDeveloperContract {
    interface View extends IView, ILoadMoreView {
        void showTitle(String title);

        void onCreateAdapter(ListAdapterModel<TypeItem> listModel);

        void showContent();

        void showErrorView();

        void showLoading();

        /**
         * Lets the presenter return to the first item, for example after loadFirst reloads the
         * list.
         */
        void scrollToTop();
    }

    interface Presenter extends IPresenter<View> {
        void loadFirst();

        void loadMore();
    }
}
