/*
 * Declares the MVP contract for the game detail page. The presenter loads main and secondary
 * content, a paged photo list and user-specific data, and handles sharing, voting and moves to
 * other screens. It drives the view through IGameDetailView, which renders adapter models and
 * switches among loading, content, error and empty states. The view also shows or hides the bottom
 * bar, reports paging state and supplies a Context and a statistics holder. IUpdateViewDelegate,
 * IReviewView and IPhotoClickListener are smaller callback types that need neither full interface.
 */
package com.ct.rantu.review.game.contract;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.commdata.pojo.GameCate;
import com.ct.rantu.business.commdata.pojo.SubjectInfo;
import com.ct.rantu.business.download.model.pojo.GamePkg;
import com.ct.rantu.business.modules.game.picture.entity.GameImage;
import com.ct.rantu.business.widget.apollo.VideoOptions;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.review.game.model.GameDetailAdapterModel;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.model.pojo.SecondContentData;
import com.ct.rantu.review.game.model.pojo.ShareGameData;
import com.ct.rantu.review.game.model.pojo.GameDetailContent;
import com.ct.rantu.review.game.model.pojo.PhotoItemData;
import com.ct.rantu.review.game.model.pojo.PhotoListItem;
import com.ct.rantu.review.stat.GameDetailStateHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 游戏详情的mvp
 */
public interface GameDetailContract {

    /**
     * game 详情view
     */
    interface IGameDetailView extends IView {

        /**
         * 判断页面是否可以显示内容
         */
        boolean canShowContent();
        /**
         * update显示的adapter数据
         */
        void createAdapter(GameDetailAdapterModel listModel);

        void tryShowErrorContent();

        void popContent();

        /**
         * 滚动到 特定位置
         * @param top
         */
        void scrollToPosition(int top);

        /**
         * 显示错误提示的toast
         */
        void showErrorToast(String tip);

        /**
         * 在资源未请求成功前，使用全屏的样式
         */
        void showFullLoading();

        /**
         * 隐藏全屏的
         */
        void hideFullLoading();

        /**
         * Exposes the view's AGStateLayout, so callers can work with the error-state widget
         * directly instead of going through the show methods.
         */
        AGStateLayout getErrorView();

        /**
         * Takes the primary GameDetailContent; secondary data arrives separately through
         * showSecondContent.
         */
        void showContent(GameDetailContent content);

        void showSecondContent(SecondContentData result);
        /**
         * 分享游戏
         *
         * @param shareGame
         */
        void openShareGameMenu(@NonNull ShareGameData shareGame);

        void showEmptyContent();

        void reloadGameCollectStatus();

        void checkAutoOpenPublish();

        void showErrorView();

        /**
         * showPhotoList receives a PhotoItemData list and showMorePhotoList receives later ones.
         * The has-more, no-more and empty calls report the photo list's paging state.
         */
        void showPhotoList(List<PhotoItemData> itemDataList);

        void showPhotoListHasMore();

        void showPhotoListNoMore();

        void showMorePhotoList(List<PhotoItemData> itemDataList);

        void showPhotoListEmpty();

        /**
         * 获取游戏详情的statistics
         */
        GameDetailStateHolder getGameDetailStateHolder();
        /**
         * 修改底部推荐状态
         */
        void updateRecommendStatus(int type);

        /**
         * 显示BottomBar
         */
        void showBottom();

        /**
         * 隐藏BottomBar
         */
        void hideBottom();

        // 分页加载的相关接口
        void showNoMore();
        /**
         * Together with showNoMore, reports whether the main paged list can load more pages,
         * separately from the photo list's own paging calls.
         */
        void showHasMore();

        /**
         * Supplies the Context the presenter needs for Android calls.
         */
        Context getPageContext();

        /**
         * Shows a dialog for qualifyRes and returns the user's answer by running confirmCallback
         * or cancelCallback, so the presenter needs no separate listener.
         */
        void showQualifyConfigDialog(String qualifyRes, Runnable confirmCallback, Runnable cancelCallback);
    }

    /**
     * game详情页 pre
     */
    interface IGameDetailPresenter extends IPresenter<IGameDetailView> {

        /**
         * 刷新 listModel
         */
        void checkUpdateListModel();

        /**
         * 加载数据
         *
         * @param reason
         */
        void loadContentData(int reason);

        /**
         * handle Tab 选中的问题
         *
         * @param position
         */
        void handleTabSelect(int position);

        /**
         * 设置显示gameInfo二级界面
         */
        void setGameInfoExpand();

        void toggleSubjectDetail(SubjectInfo subjectInfo);

        /**
         * 分享游戏
         */
        void shareGame();

        void updateUserOption(int entryId, String code);

        /**
         * Takes a Runnable, so the caller can be notified once the login-triggered reload is done.
         */
        void reloadOnUserLogin(Runnable resultCallback);

        /**
         * Each toggle takes only what the next screen needs: a game id with an AnimInfo for the
         * transition, a GameCate, a developer name, or a recommend id with a nickname.
         */
        void toggleGameDetail(int gameId, AnimInfo animInfo);

        void toggleCategoryDetail(GameCate category);

        void toggleGameDeveloper(String developerName);

        void toggleRecommendDetail(String recommendId, String recommendNickName);

        void loadSecondContentData();

        void togglePublishReview(AnimInfo animInfo, boolean isOldReview);

        /**
         * position indexes into images, and animationSubInfoMap uses Integer keys matching that
         * int position to supply an AnimInfo for each image's transition.
         */
        void toggleFullScreenImages(int position, ArrayList<GameImage> images, HashMap<Integer, AnimInfo> animationSubInfoMap);

        /**
         * Passes the vote value together with the ReviewItemData it applies to.
         */
        void voteReview(int vote, ReviewItemData itemData);

        void toggleReviewList();

        void toggleReviewDetailFromList(String id, final AnimInfo info);

        /**
         * Takes the game id, while loadMorePhotoList takes no arguments, so later pages depend on
         * state the implementation keeps.
         */
        void loadPhotoList(int gameId);

        void loadMorePhotoList();

        /**
         * These accept loaded PhotoItemData lists for the first load and for later pages, matching
         * showPhotoList and showMorePhotoList on the view.
         */
        void updatePhotoListModel(List<PhotoItemData> itemDataList);

        void updateMorePhotoListModel(List<PhotoItemData> itemDataList);

        void togglePlayVideo(ArrayList<String> videoPath);

        void toggleFeedback();

        void toggleImageSelect();

        /**
         * Callers must handle null, which the annotation allows when no cached VideoOptions exist.
         */
        @Nullable
        VideoOptions getCacheVideoPlayData();

        /**
         * 获取游戏对应的下载信息
         */
        GamePkg getGamePkg();

    }

    /**
     * A single-method callback that lets a component trigger an update without depending on the
     * presenter.
     */
    public interface IUpdateViewDelegate {
        void handleUpdate();
    }

    /**
     * A minimal view that only receives the user's vote value.
     */
    public interface IReviewView extends IView {
        void setUserAttitude(int vote);
    }

    /**
     * Reports a photo click with its position, the photo list model and a map of AnimInfo keyed by
     * Integer, the same map shape that toggleFullScreenImages accepts.
     */
    public interface IPhotoClickListener<T> {
        void onPhotoClick(int position, IListModel<PhotoListItem> listModel, HashMap<Integer, AnimInfo> animationSubInfoMap);
    }

}
