package com.ct.rantu.review.game;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.download.model.pojo.GamePkg;
import com.ct.rantu.libraries.mvp.base.MvpPresenter;
import com.ct.rantu.libraries.mvp.base.MvpView;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.review.game.model.ReviewListAdapterManager;
import com.ct.rantu.review.game.model.pojo.AttitudeData;
import com.ct.rantu.review.game.model.pojo.CommentListItem;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;
import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.ct.rantu.review.game.model.pojo.GameImageListData;
import com.ct.rantu.review.game.model.pojo.GameTagData;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested interfaces are implicitly public and static, so implementers name them as
 * ReviewContracts.X without an enclosing instance.
 */
public interface ReviewContracts {

    interface ReviewPageView extends MvpView {

        /**
         * Interface fields are implicitly public static final; the three page states take distinct
         * values 1 to 3.
         */
        int STATE_LOADING = 1;
        int STATE_CONTENT = 2;
        int STATE_ERROR   = 3;

        void showLoadingPage();
        void showContentPage();
        void showErrorPage();
        void hidePage();
        void refreshPage();
        void onPageReload();

        void showGamePackage(GamePkg gamePkg);
        void showAdapterManager(ReviewListAdapterManager manager);
        void showCommentItem(CommentListItem item);
        void showAttitude(AttitudeData data);
        void showDetailSections(GameDetailSections sections);
        void showTagData(GameTagData data);
        void showTitle(String title);
        void showConfirm(String message, Runnable ok, Runnable cancel);
        void showPageReviews(List<ReviewItemData> items);
        void onPageShown();
        void onPageHidden();
        void onPageBack();
        void onPagePause();
        void onPageResume();

        AGStateLayout getStateLayout();
        void showPageItems(List<GameImageData> data);
        void clearContent();
        void appendPageReviews(List<ReviewItemData> data);
        void refreshContent();
        void updatePageItems(List<GameImageData> data);
        void finishPage();
        void updatePageCount(int count);
        void resetPage();

    }

    /**
     * This is a presenter contract: through MvpPresenter its view type is ReviewPageView.
     */
    interface ReviewDetailView extends MvpPresenter<ReviewPageView> {

        void showLoading();
        void hideLoading();
        void showEmpty();
        void showError();

        void showPosition(int position);
        void clearAll();
        /**
         * Takes ArrayList rather than List, so callers holding another List type must copy it into
         * an ArrayList first.
         */
        void showImages(ArrayList<String> images);
        void showReviews(List<ReviewItemData> reviews);
        void updateItems(List<GameImageData> items);
        void setRefreshing(boolean value);
        void appendReviews(List<ReviewItemData> reviews);
        void setEmptyVisible(boolean value);
        void removeAt(int position);
        /**
         * animateRange works on a GameImageListData model, while animateChangeRange works on a
         * GameImageData model.
         */
        void animateRange(int start, int end, ListItemSource<GameImageListData> adapter, AnimInfo info);
        void animateChangeRange(int start, int end, ListItemSource<GameImageData> adapter, AnimInfo info);
        void showItems(List<GameImageData> itemList);
        void showErrorAt(int position);
        void updateReviewAt(int position, ReviewItemData data);
        void playAnimation(AnimInfo info);
        void showCommentItem(CommentListItem item);
        void showDetailSections(GameDetailSections sections);
        void showTagData(GameTagData data);
        void showTextAnimated(String message, AnimInfo info);
        void showTitledText(String message, String title);
    }

    interface ItemRefreshView extends MvpView {
        void refreshItem(int position);
    }

    interface ListLoadCallback {
        void onRefresh();

        void onLoadById(long reviewId);

        /**
         * Sections arrive as an ArrayList; onLoadById takes a long id, while positions elsewhere
         * are int.
         */
        void onLoaded(ArrayList<String> sections);
    }

    interface IndexCallback {
        void onIndexChanged(int index);
    }

    interface SimpleCallback {
        void run();
    }

    interface ItemActionCallback {
        void showAnimatedMessage(String message, int duration, String title, AnimInfo info);

        void selectById(long id);
    }

    /**
     * Items can be removed by instance or by long id. Add and remove by instance have animated
     * variants, removeById does not.
     */
    interface ItemChangeCallback<T> {
        void addItem(T data);
        void addItemAnimated(T data, AnimInfo info);
        void removeItem(T data);
        void removeById(long id);
        void removeItemAnimated(T data, AnimInfo info);
    }

    interface ItemAnimListener<T> {
        /**
         * Same shape as ReviewDetailView.animateRange, but generic over the model's element type.
         */
        void animateItem(int start, int end, ListItemSource<T> adapter, AnimInfo info);
    }
}
