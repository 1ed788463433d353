/*
 * Game detail page view. It wires a pop layout that holds a photo list and a review list, an
 * expand layout that can play an enter animation, a state layout and a bottom bar, then answers
 * the presenter's view callbacks. initViews reads toolBar and both adapters, so initToolBar and
 * setAdapterManager must run before it. initViews starts loadGameDetail and then either animates
 * in or marks the expand layout as expanded. Until the expand layout reports expanded, detail,
 * tag, summary and review data are parked in fields instead of being handed to the presenter.
 * Small listener classes in this package hold the fragment and reach the presenter and views
 * through its package-visible fields.
 */
package com.ct.rantu.review.game.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import com.norrirel.uikit.util.DrawableUtil;
import com.norrirel.uikit.util.ScreenUtil;
import com.norrirel.uikit.widget.dialog.CustomDialog;
import com.norrirel.uikit.widget.imageview.DrawableTagHintImageView;
import com.norrirel.uikit.widget.recyclerview.divider.ColorDivider;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.norrirel.uikit.widget.switchlayout.ExpandSwitchLayout;
import com.norrirel.uikit.widget.switchlayout.PopToSwitchLayout;
import com.norrirel.uikit.widget.toast.AppToast;
import com.vellatia.commonlibrary.tools.log.Logger;
import com.vellatia.commonlibrary.tools.stat.StatAction;
import com.vellatia.commonlibrary.util.NetworkUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.download.event.DownloadEvent;
import com.ct.rantu.business.download.model.pojo.GamePkg;
import com.ct.rantu.business.event.RxEventBus;
import com.ct.rantu.business.modules.review.bundle.BundleKey;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.mvp.presenter.MvpPresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemData;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.uikit.dialog.LoadingDialogFactory;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreListener;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.gamereview.LoginGuardPresenter;
import com.ct.rantu.review.game.gamereview.ReviewListPresenter;
import com.ct.rantu.review.game.model.ReviewListAdapterManager;
import com.ct.rantu.review.game.model.pojo.AttitudeData;
import com.ct.rantu.review.game.model.pojo.CommentListItem;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;
import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.ct.rantu.review.game.model.pojo.GameImageListData;
import com.ct.rantu.review.game.model.pojo.GameTagData;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.view.FlyAnimationFrameLayout;
import com.ct.rantu.review.game.view.GameDetailBottomView;
import com.ct.rantu.review.game.view.ViewSlideAnimator;
import com.ct.rantu.review.game.viewholder.EditorRecommendViewHolder;
import com.ct.rantu.review.game.viewholder.EliteReviewViewHolder;
import com.ct.rantu.review.game.viewholder.GameInfoViewHolder;
import com.ct.rantu.review.game.viewholder.GameScoreViewHolder;
import com.ct.rantu.review.game.viewholder.GameSummaryViewHolder;
import com.ct.rantu.review.game.viewholder.MultiPhotoViewHolder;
import com.ct.rantu.review.game.viewholder.PhotoListViewHolder;
import com.ct.rantu.review.game.viewholder.ReviewItemViewHolder;
import com.ct.rantu.review.game.viewholder.ReviewRankViewHolder;
import com.alralix.export.ImageOptions;

import java.util.ArrayList;
import java.util.List;

@com.ct.rantu.platformadapter.gundam.PageAlias(name = "yxzq")
public class GameDetailFragment extends SimpleFragment implements ReviewContracts.ReviewPageView {

    /**
     * 记录游戏ID
     */
    int gameId;

    /**
     * 弹层
     */
    PopToSwitchLayout popLayout;

    /**
     * 展开/折叠视图
     */
    ExpandSwitchLayout expandLayout;

    /**
     * 状态视图
     */
    AGStateLayout stateLayout;

    /**
     * Taken from popLayout.autoSwitch() in initViews. showSections sets its top padding from the
     * detail view type: zero for type 1, the toolbar bar height otherwise.
     */
    RecyclerView reviewList;

    /**
     * Taken from popLayout.sendDownEvent(). It is top-padded by coverHeight with clipToPadding
     * off, so the first photo starts below the cover but rows can scroll up under it.
     */
    private RecyclerView photoList;

    /**
     * 游戏详情位图
     */
    private DrawableTagHintImageView coverImage;

    private Point screenSize;

    /**
     * Nine sixteenths of the screen width, set in initViews. The cover image, the photo list
     * padding and the enter animation heights all use it, so they line up.
     */
    private int coverHeight;

    /**
     * Set in createPresenter. The listener classes in this package call the presenter through this
     * field.
     */
    ReviewListPresenter presenter;

    private ImageOptions imageOptions;

    private LoadMoreView photoLoadMore;
    private RecyclerListAdapter<GameImageListData> photoAdapter;

    private LoadMoreView reviewLoadMore;
    private RecyclerListAdapter<ListItemData> reviewAdapter;
    /**
     * The no-more view returned by createLoadMore. onPageShown and onPageHidden change its height
     * and, when it is a TextView, its text.
     */
    private View emptyView;

    /**
     * 底部工具栏
     */
    private GameDetailBottomView bottomView;

    /**
     * Detail sections held back by showSections while the expand layout is not yet expanded.
     */
    GameDetailSections gameDetailData;

    /**
     * Tag data held back by showTagData until the expand layout is expanded.
     */
    GameTagData gameInfoData;

    /**
     * Summary item held back by showCommentItem until the expand layout is expanded.
     */
    CommentListItem gameSummaryData;

    /**
     * A non-empty review page held back while the page is not expanded. An empty page that arrives
     * later clears it in place.
     */
    List<ReviewItemData> reviewItems;

    private CustomDialog loadingDialog;

    /**
     * Starts at 2 and is overwritten by every applied showSections. showPageReviews clears the
     * presenter's review list for an empty page only while this is 2.
     */
    int gameDetailType = 2;
    /**
     * The last value applied by updatePageCount. Once it is 3, a later 1 changes neither it nor
     * the button text.
     */
    private int reviewState;

    ViewSlideAnimator gameDetailHeader;

    /**
     * Makes loadEliteReviews run at most once per fragment, even if showSections applies type 1
     * sections several times.
     */
    private boolean initialized = false;

    boolean hasSwitched = false;

    boolean sharedElementMode;

    /**
     * Refers to the same object as toolBar; initToolBar assigns it.
     */
    SubToolBar toolbar;

    /**
     * The root layout. DownloadEventListener starts its fly animation on each download event.
     */
    FlyAnimationFrameLayout flyAnimationLayout;

    /**
     * 弹层展开关闭
     */
    final void toggleExpandLayout() {
        // State 2 closes the pop layout and any other state opens it. Back presses, footer clicks,
        // the editor-recommend refresh callback and upward swipes all use this toggle.
        if (popLayout.getState() == 2) {
            popLayout.smoothSwitchToClosedDefault();
        } else {
            popLayout.smoothSwitchToOpenedDefault();
        }
    }

    @Override
    public void showLoadingPage() {
        stateLayout.showErrorState();
    }

    @Override
    public AGStateLayout getStateLayout() {
        return stateLayout;
    }

    @Override
    public void showTitle(String title) {
        AppToast.make(getContext(), title, 0).show();
    }

    @Override
    public void clearContent() {
        stateLayout.showEmptyState();
    }

    @Override
    public void showSections(GameDetailSections sections) {
        // Null sections are dropped; nothing is cached and the state layout is left as it is.
        if (sections == null) {
            return;
        }

        // 展开动画未完成时先缓存数据
        if (!expandLayout.isExpanded()) {
            gameDetailData = sections;
            return;
        }

        // The presenter receives the data before the expanded content is shown, the transition
        // view is hidden and the content state replaces loading.
        presenter.updateGameDetail(sections);

        expandLayout.showExpandedContent();

        expandLayout.hideTransitionView();
        stateLayout.showContentState();
        if (sections.gameBasicInfo != null && !TextUtils.isEmpty(sections.gameBasicInfo.gameName)) {
            toolBar.setTitle(sections.gameBasicInfo.gameName);
        }
        bottomView.setVisibility(View.VISIBLE);
        gameDetailType = sections.viewType;
        // Type 1 gives a transparent toolbar over the cover, zero list padding and a pop layout
        // that intercepts touches, and it loads elite reviews once. Any other type gives an opaque
        // toolbar, hides the view returned by sendCancelEvent and pads the review list by the bar
        // height so the first row starts below the toolbar.
        if (sections.viewType == 1) {
            toolBar.setBgAlpha(0f);
            toolBar.setTitleAlpha(0f);
            // For type 1, videoData and videoUrls must be non-null, or this line and images.size()
            // throw.
            ArrayList<String> images = sections.videoData.videoUrls;
            if (TextUtils.isEmpty(coverImage.getURL())) {   // 动画从相册取得封面图片了
                coverImage.setImageURL(sections.videoData.cover, imageOptions);
            }
            // The album tag and the click listener that receives the URL list are added only when
            // there is at least one video URL. An empty list leaves the cover without them.
            if (images.size() > 0) {
                coverImage.setTagDrawable(DrawableUtil.getDrawable(getContext(), R.raw.ic_folder_white));
                coverImage.setOnClickListener(new ReviewListClickListener(this, images));
            }
            popLayout.setInterceptTouch(true);
            reviewList.setPadding(0, 0, 0, 0);

            if (!initialized) {
                presenter.loadEliteReviews(gameId);
                initialized = true;
            }
        } else {
            toolBar.setBgAlpha(1f);
            toolBar.setTitleAlpha(1f);
            expandLayout.setTopBgAlpha(0f);
            popLayout.setInterceptTouch(false);
            popLayout.sendCancelEvent().setVisibility(View.GONE);
            reviewList.setPadding(0, toolBar.getBarHeight(), 0, 0);
            reviewList.setClipToPadding(false);
        }
        // sections.attitudeData must be non-null, since showAttitudeData reads its gameId directly.
        showAttitudeData(sections.attitudeData);
        // Runs for every applied sections object, after the attitude data has reached the bottom
        // bar.
        presenter.onDetailLoaded();
    }

    @Override
    public void showAttitudeData(AttitudeData attitudeData) {
        // Attitude data whose gameId differs from this page's gameId is ignored without any log.
        if (attitudeData.gameId == gameId) {
            Logger.debug("setGameIndicateData > game id: " + attitudeData.gameId + " userIndicate: " + attitudeData.userOption + " dislikeCount: " + attitudeData.unlikeCount + " likeCount: " + attitudeData.likeCount, new Object[0]);
            bottomView.setGameAttitudeData(attitudeData);
        }
    }

    @Override
    public void showTagData(GameTagData tagData) {
        if (tagData == null) return;
        // Follows the same rule as showSections: parked in gameInfoData until the page is
        // expanded, otherwise passed straight to the presenter.
        if (!expandLayout.isExpanded()) {
            gameInfoData = tagData;
        } else {
            presenter.updateGameInfo(tagData);
        }
    }

    @Override
    public void showCommentItem(CommentListItem commentItem) {
        if (commentItem == null) return;
        if (!expandLayout.isExpanded()) {
            gameSummaryData = commentItem;
        } else {
            presenter.updateGameSummary(commentItem);
        }
    }

    @Override
    public void showPageReviews(List<ReviewItemData> reviews) {
        // For a null or empty page, any cached list is emptied. With no cache and an empty,
        // non-null list, type 2 pages first clear the presenter's list and then the empty list is
        // applied. A null list with no cache changes no data. In every case onPageShown then turns
        // the footer into the empty message.
        if (reviews == null || reviews.size() == 0) {
            if (reviewItems != null) {
                reviewItems.clear();
            } else if (reviews != null) {
                if (gameDetailType == 2) {
                    presenter.clearReviewList();
                }
                presenter.updateReviewList(reviews);
            }
            onPageShown();
        } else {
            if (!expandLayout.isExpanded()) {
                reviewItems = reviews;
            } else {
                // Posting queues the list swap on the UI thread, so it runs after the work already
                // in the queue rather than inside this call.
                reviewList.post(new DismissAndShowListTask(this, reviews));
            }
        }
    }

    @Override
    public void appendPageReviews(List<ReviewItemData> reviews) {
        // A null or empty page ends appending through onPageHidden. A non-empty page is posted to
        // the review list for RefreshListTask.
        if (reviews == null || reviews.size() == 0) {
            onPageHidden();
            return;
        }
        reviewList.post(new RefreshListTask(this, reviews));
    }

    @Override
    public void showPageItems(List<GameImageData> images) {
        presenter.updatePhotos(images);
    }

    @Override
    public void updatePageItems(List<GameImageData> images) {
        // Queued on the photo list so RemoveListTask runs on the UI thread after the pending work.
        photoList.post(new RemoveListTask(this, images));
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void finishPage() {
        bottomView.showLikeBar();
    }

    @Override
    public void showContentPage() {
        bottomView.hideLikeBar();
    }

    @Override
    public void updatePageCount(int resType) {
        // Values other than 1, 2 or 3 change nothing. For example, after 3 has set the qualify
        // text, a 1 is ignored, while a 2 replaces both the text and reviewState.
        switch (resType) {
            case 1:
                if (reviewState != 3) {
                    bottomView.setReviewButtonText(R.string.text_go_review);
                    reviewState = resType;
                }
                break;
            case 2:
                bottomView.setReviewButtonText(R.string.text_addition_review);
                reviewState = resType;
                break;
            case 3:
                bottomView.setReviewButtonText(R.string.text_qualify_review);
                reviewState = resType;
                break;
        }
    }

    @Override
    public void showGamePackage(GamePkg pkg) {
        bottomView.setGamePkg(pkg);
    }

    @Override
    public void showErrorPage() {
        // hidePage dismisses any previous dialog before the field is replaced by a new one built
        // from the current activity.
        hidePage();
        loadingDialog = LoadingDialogFactory.create(
                FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
        loadingDialog.showDialog();
    }

    @Override
    public void hidePage() {
        // Null until showErrorPage has run once.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void showConfirm(String tipsText, final Runnable enterAction, final Runnable cancelAction) {
        // The dialog needs a context and a host activity, so nothing is shown while the fragment
        // is detached.
        if (!isAttachedToPage() || getHostActivity() == null) { // fragment不存在，不显示
            return;
        }
        Resources res = getContext().getResources();

        // A null or empty tipsText falls back to the default label string.
        String text = TextUtils.isEmpty(tipsText) ? res.getString(R.string.review_qualify_dialog_label) : tipsText;

        View dialogFrame = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qualify_layout, null);
        TextView tipsTextView = (TextView) dialogFrame.findViewById(R.id.tv_message);
        tipsTextView.setText(text);

        final CustomDialog dialog = new CustomDialog.Builder(getContext())
                .setView(dialogFrame)
                .setCancelable(true)
                .build();
        // Each button listener captures the dialog and one action: btn_dialog_cancel gets
        // cancelAction and btn_dialog_config gets enterAction.
        dialog.prepareDialog();
        dialogFrame.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new DialogConfirmClickListener(this, dialog, cancelAction));
        dialogFrame.findViewById(R.id.btn_dialog_config).setOnClickListener(new DialogCancelClickListener(this, dialog, enterAction));
        dialog.showDialog();
    }

    @Override
    public void onPageReload() {
        reviewLoadMore.showHasMore();
    }

    @Override
    public void refreshPage() {
        reviewLoadMore.showError();
    }

    @Override
    public void onPageShown() {
        // Sizes the no-more footer to the empty-list height and shows the empty-review text, then
        // switches the footer to no-more.
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        params.height = getContext().getResources().getDimensionPixelSize(R.dimen.review_list_empty_height);
        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(getContext().getResources().getString(R.string.text_review_empty));
        }
        reviewLoadMore.showNoMore();
    }

    @Override
    public void onPageHidden() {
        // Uses the loading height and loading text, but, like onPageShown, ends in the no-more
        // state.
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        params.height = getContext().getResources().getDimensionPixelSize(R.dimen.review_list_loading_height);
        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(getContext().getResources().getString(R.string.text_review_loading));
        }
        reviewLoadMore.showNoMore();
    }

    @Override
    public void onPageBack() {
        photoLoadMore.showLoading();
    }

    @Override
    public void onPagePause() {
        photoLoadMore.showError();
    }

    @Override
    public void onPageResume() {
        photoLoadMore.showHasMore();
    }

    @Override
    public void resetPage() {
        photoLoadMore.showNoMore();
    }

    /**
     * 启动进入动画
     *
     * @param animInfo 动画数值
     */
    private void startEnterAnimation(AnimInfo animInfo) {
        // getLocationInWindow writes x into wh[0] and y into wh[1]; only y is used, as the
        // animation's vertical start.
        int[] wh = new int[2];
        getContentView().getLocationInWindow(wh);
        animInfo.startHeight = coverHeight;
        animInfo.endHeight = coverHeight;
        animInfo.imageHeight = coverHeight;

        animInfo.location = new Point(0, wh[1]);

        // A zero width or height is replaced before the scale divisions, so they never divide by
        // zero. For example, on a 1080-pixel screen a zero width becomes 1080 and gives scaleX 1,
        // while a width of 540 gives 2.
        if (animInfo.width == 0) {
            animInfo.width = screenSize.x;
        }

        if (animInfo.height == 0) {
            animInfo.height = coverHeight;
        }

        animInfo.scaleX = screenSize.x / animInfo.width;
        animInfo.scaleY = coverHeight / animInfo.height;

        expandLayout.startExpand(animInfo);

        expandLayout.setAnimationListener(new ExpandSwitchCallback(this));

        coverImage.setImageURL(animInfo.imageUrl);
        if (animInfo.tagResId != 0) {
            coverImage.setTagImageResId(animInfo.tagResId);
        }

        // Loading stays visible during the animation until showSections applies data and shows
        // content.
        stateLayout.showLoadingState();
    }

    @Override
    public boolean onBackPressed() {
        // Any pop layout state other than 1 is consumed by toggling, so the page does not close
        // from that state.
        if (popLayout.getState() != 1) {
            toggleExpandLayout();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * The returned presenter is also kept in the presenter field, which listeners and view
     * callbacks use.
     */
    public MvpPresenter createPresenter() {
        presenter = new LoginGuardPresenter();
        return presenter;
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle bundle) {
        super.onCreate(bundle);

        // Without arguments, gameId stays 0 and no statistic is sent.
        if (getBundleArguments() != null) {
            gameId = getBundleArguments().getInt(BundleKey.GAME_ID);

            StatAction.create("detail_game").setKey("gid").setValue(String.valueOf(gameId)).commit();
        }
    }

    public int getLayoutId() {
        return R.layout.game_detail_layout;
    }

    public int getPageType() {
        return 2;
    }

    public void initViews() {
        screenSize = ScreenUtil.getScreenSize(getContext());
        // Integer arithmetic: a 1080-pixel wide screen gives 1080 * 9 / 16 = 607.
        coverHeight = screenSize.x * 9 / 16;

        imageOptions = new ImageOptions.Builder()
                .setMemoryCache(true)
                .setDiskCache(true)
                .setLoadingImage(R.raw.ic_net_exception)
                .setFailImage(R.raw.ic_net_exception)
                .setEmptyImage(R.raw.ic_net_exception)
                .build();

        popLayout = (PopToSwitchLayout) findViewById(R.id.pts_container);
        expandLayout = (ExpandSwitchLayout) findViewById(R.id.switch_layout);
        stateLayout = (AGStateLayout) findViewById(R.id.state_layout);

        popLayout.setDurationToClose(1000);
        popLayout.setFooterDrawable(DrawableUtil.getDrawable(getContext(), R.raw.r2_album_bottom_close));
        photoList = popLayout.sendDownEvent();

        photoList.setPadding(0, coverHeight, 0, 0);
        photoList.setClipToPadding(false);

        reviewList = popLayout.autoSwitch();

        bottomView = (GameDetailBottomView) findViewById(R.id.game_detail_bottom_view);

        flyAnimationLayout = (FlyAnimationFrameLayout) findViewById(R.id.game_detail_root);

        coverImage = popLayout.getTopImage();

        // Matches the photo list's top padding, so photos begin right under the cover.
        coverImage.getLayoutParams().height = coverHeight;

        stateLayout.setOnRetryListener(new RetryListener(this));

        // Reads toolBar, so initToolBar must already have run.
        gameDetailHeader = new ViewSlideAnimator(toolBar, bottomView);

        bottomView.setLikeClickListener(new BottomBarCallback(this));

        popLayout.setSwitchListener(new PicWallSwitchCallback(this));

        int itemDecorationSize = getContext().getResources().getDimensionPixelSize(R.dimen.review_pic_divider_size);
        popLayout.setDecorationDimen(itemDecorationSize);

        photoList.addItemDecoration(new DividerItemDecoration(new ColorDivider(
                getContext().getResources().getColor(R.color.pic_divider_color),
                itemDecorationSize), true, false));
        // The photo list uses the library's LoadMoreView.create, while the review list gets the
        // custom footer from createLoadMore.
        photoLoadMore = LoadMoreView.create(photoAdapter, photoList, new LoadMoreNextCallback(this));

        photoLoadMore.setLoadingDrawable((Drawable) null);

        photoList.setAdapter(photoAdapter);

        // Also sets emptyView as a side effect. reviewAdapter must be non-null here because
        // createLoadMore adds the footer to it.
        reviewLoadMore = createLoadMore(reviewAdapter, reviewList, new LoadMoreRetryCallback(this));

        reviewList.setAdapter(reviewAdapter);

        int edgeSpacing = ScreenUtil.dpToPx(getContext(), 8f);

        // The bar height and an 8 dp edge spacing are handed to ContentScrollListener.
        int statusBarHeight = toolBar.getBarHeight();
        reviewList.addOnScrollListener(new ContentScrollListener(this, edgeSpacing, statusBarHeight));

        popLayout.getFooterView().setOnClickListener(new ToggleClickListener(this));

        AnimInfo animInfo = getBundleArguments().getParcelable("anim_info");

        expandLayout.setInterceptTouch(false);

        // The request goes out before the animation starts, so results can arrive before the page
        // is expanded and then get parked in the cache fields.
        presenter.loadGameDetail(gameId);

        if (animInfo != null) {
            startEnterAnimation(animInfo);
        } else {
            // Without enter animation info, the layout is marked expanded at once, so later show
            // calls apply data directly instead of caching it.
            expandLayout.setExpanded(true);
            expandLayout.setBackgroundColor(Color.WHITE);
            expandLayout.showExpandedContent();

            stateLayout.showLoadingState();
        }

        // Every DownloadEvent posted on the RxJava event bus triggers DownloadEventListener. The
        // subscription is handed to addSubscription.
        addSubscription(RxEventBus.getInstance().toObservable(DownloadEvent.class).doOnNext(new DownloadEventListener(this)).subscribe());
    }

    @Override
    public void setAdapterManager(ReviewListAdapterManager adapterManager) {
        // Builds both adapters that initViews later attaches. The photo adapter knows only view
        // type 9. The review adapter maps types 1 to 4 and 6 to 9 to their layouts and holders,
        // each with its callback where one is given.
        ItemViewHolderFactory viewHolderFactory = new ItemViewHolderFactory(new ReviewItemTypeResolver(this));
        viewHolderFactory.register(9,
                R.layout.photo_layout,
                MultiPhotoViewHolder.class,
                new ReviewItemAnimListener(this));

        photoAdapter = new RecyclerListAdapter<>(getContext(),
                adapterManager.getReviewAdapter(),
                viewHolderFactory);

        ItemViewHolderFactory listHolderFactory = new ItemViewHolderFactory(new ListItemTypeResolver(this));
        listHolderFactory.register(1, R.layout.editor_recommend_layout, EditorRecommendViewHolder.class,
                new ReviewListCallback(this));

        listHolderFactory.register(2, R.layout.game_info_layout, GameInfoViewHolder.class, new EliteReviewCallback(this));

        listHolderFactory.register(3, R.layout.game_score_layout, GameScoreViewHolder.class);

        listHolderFactory.register(4, R.layout.elite_review_layout, EliteReviewViewHolder.class, new ReviewActionCallback(this));

        listHolderFactory.register(9, R.layout.photo_list_layout, PhotoListViewHolder.class, new ReviewRankAnimListener(this));

        listHolderFactory.register(6, R.layout.game_summary_layout, GameSummaryViewHolder.class);

        listHolderFactory.register(7, R.layout.review_rank_layout, ReviewRankViewHolder.class, new RankIndexCallback(this));

        listHolderFactory.register(8, R.layout.review_item_layout, ReviewItemViewHolder.class, new ReviewItemCallback(this));

        reviewAdapter = new RecyclerListAdapter<>(getContext(),
                adapterManager.getItemAdapter(),
                listHolderFactory);
    }

    @Override
    public void initToolBar() {
        toolBar = (SubToolBar) findViewById(R.id.toolbar);
        toolbar = toolBar;
        toolBar.init();
        toolBar.setActionListener(new ToolbarClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the pop layout is in state 2 on resume, the footer is made visible again.
        if (popLayout.getState() == 2) {
            popLayout.getFooterView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the action synchronously only when a network is available; otherwise a toast message is
     * shown and the action is dropped.
     */
    void runIfNetworkAvailable(Runnable runnable) {
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            runnable.run();
        } else {
            showTitle("网络不可用");
        }
    }

    private LoadMoreView createLoadMore(final RecyclerListAdapter adapter,
                                        RecyclerView recyclerView,
                                        LoadMoreListener loadMoreCallBack) {
        // Wraps the footer in a full-width, wrap-content frame centered by gravity.
        FrameLayout loadMoreRoot = new FrameLayout(getContext());

        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        rootParams.gravity = Gravity.CENTER;
        loadMoreRoot.setLayoutParams(rootParams);

        LoadMoreView loadMore = new LoadMoreView(loadMoreRoot);
        // As an ARGB int, -1 is opaque white.
        loadMore.setBackgroundColor(-1);
        loadMore.setLoadingLayout(R.layout.layout_load_loading_view);
        // setNoMoreLayout returns the inflated no-more view; it is kept so the empty and loading
        // variants can resize and relabel it.
        emptyView = loadMore.setNoMoreLayout(R.layout.recycle_list_empty_layout);
        loadMore.setErrorLayout(R.layout.layout_load_more_error_view);
        // The footer starts hidden and is added to the adapter as a footer, so it shows only after
        // a later state change.
        loadMore.hide();

        adapter.addFooter(loadMore);

        // The load-more listener is attached as a scroll listener only when both the list and the
        // callback are non-null.
        if (recyclerView != null) {
            if (loadMoreCallBack != null) {
                recyclerView.addOnScrollListener(loadMoreCallBack);
            }
        }

        return loadMore;
    }

    @Override
    public void onDestroy() {
        // bottomView is null if initViews never ran, so it is released only when present, before
        // super.onDestroy.
        if (bottomView != null) {
            bottomView.release();
        }

        super.onDestroy();
    }

    /**
     * Tracks one vertical swipe per gesture: the down position is stored and each move overwrites
     * the latest position.
     */
    class SwipeTouchListener implements View.OnTouchListener {

        private float downX;
        private float downY;
        private float moveX;
        private float moveY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();//获取手指按下的 X 坐标
                    downY = event.getY();//获取手指按下的 Y 坐标

                    break;

                case MotionEvent.ACTION_MOVE:
                    moveX = event.getX();//手指滑动时的 X
                    moveY = event.getY();//手指滑动时的 Y

                    break;
                case MotionEvent.ACTION_UP:

                    // The swipe must travel more than 25 pixels. For example, down at y=100 with
                    // the last move at y=60 gives -40, which counts as upward and toggles the pop
                    // layout; a downward swipe does nothing.
                    if (moveY - downY > 0 && Math.abs(moveY - downY) > 25) {
                        //手指向下滑动
                    } else if (moveY - downY < 0 && Math.abs(moveY - downY) > 25) {
                        //手指向上滑动
                        toggleExpandLayout();
                    }

                    break;

                default:
                    break;
            }

            // Returning true consumes every touch event on the view.
            return true;
        }
    }
}
