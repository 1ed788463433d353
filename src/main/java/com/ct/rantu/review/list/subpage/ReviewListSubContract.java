/*
 * Defines the contract between a review tab page and its presenter. The presenter takes the game
 * and page type, refreshes, loads more and reapplies a user's vote. The view shows the list,
 * loading, content, error and empty states, load-more status and refresh completion.
 */
package com.ct.rantu.review.list.subpage;

import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.list.ListViewPresenter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.ct.rantu.libraries.mvp.base.list.HasListViewModel;
import com.ct.rantu.review.list.subpage.data.pojo.ListReviewItem;
import com.ct.rantu.review.list.subpage.data.pojo.ReviewCountData;

interface ReviewListSubContract {

    interface View extends IView, ILoadMoreView, IRefreshView, IStateView, HasListViewModel<ListReviewItem> {

        void scrollToTop();

        void setListCount(ReviewCountData countData);

        void showLoadingState();

        void showContentState();

        void showErrorState();

        void showHasMoreStatus();

        void showNoMoreStatus();

        void showLoadMoreFailedStatus();

        void refreshComplete();
    }

    interface Presenter extends ListViewPresenter<View> {

        void setGameId(int gameId);

        void setPageType(int pageType);

        /**
         * Takes a review id and a vote option code, the same pair a ReviewOptionEvent carries.
         */
        void refreshWithUserOptionChange(String reviewId, int userOption);

        /** Loads the page after the last review shown. */
        void loadMore();
    }
}
