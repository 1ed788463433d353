package com.ct.rantu.review.detail;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.util.DisplayUtil;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.norrirel.uikit.widget.switchlayout.ExpandSwitchLayout;
import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.review.constant.ReviewBundleKeys;
import com.ct.rantu.libraries.mvp.core.BasePresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.SimpleItemViewHolder;
import com.ct.rantu.libraries.mvp.template.state.view.StateView;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreController;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.PageName;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.review.widget.AdditionViewHolder;
import com.ct.rantu.review.widget.DoLikeViewHolder;
import com.ct.rantu.review.widget.ReplyInputView;
import com.ct.rantu.review.widget.ReplyItemViewHolder;
import com.ct.rantu.review.widget.ReplyWindow;
import com.ct.rantu.review.widget.ReviewItemView;
import com.ct.rantu.review.widget.ReviewItemViewHolder;

/**
 * Review detail page: the review as a list header, replies below it, a title bar that slides with
 * scrolling, and a reply window over the root container. createPresenter must run before
 * setupAdapter and initViews, setupAdapter before initRecyclerView, and initRecyclerView before
 * initViews.
 */
@PageName(name = "dpxq")
public class ReviewDetailFragment extends SimpleFragment implements ReviewDetailContract.ReviewDetailView {
    ExpandSwitchLayout switchLayout;
    AGStateLayout stateLayout;
    RecyclerView recyclerView;
    ReviewItemViewHolder reviewViewHolder;
    ReplyWindow replyWindow;
    LoadMoreView loadMoreView;
    SimpleItemViewHolder emptyViewHolder;

    RecyclerListAdapter<ListItem> adapter;
    ReviewDetailPresenterBase presenter;
    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;

    public int getLayoutResId() {
        return R.layout.review_fragment_review_detail;
    }

    /**
     * Also keeps the presenter in a field; setupAdapter and initViews hand it to listeners, so it
     * must exist first.
     */
    public BasePresenter createPresenter() {
        Logger.e("%s ## SimpleFragmentLifeCycle", new Object[]{this.getClass()});
        return presenter = new ReviewDetailPresenter();
    }

    public int getPageType() {
        return 2;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBar.setBackgroundColor(Color.BLACK);
        // The listener moves the bar up by its own height before the first draw, so the page opens
        // with the bar out of view.
        titleBar.getViewTreeObserver().addOnPreDrawListener(
                new PreDrawTranslateListener(this));
        titleBar.setTitle("点评详情");
        titleBar.applyDefaultStyle();
        titleBar.setActionListener(new ToolbarActionListener(this));
        titleBar.setRightIcon1Visible(true);
    }

    /**
     * The opposite animator is ended first so two animators never drive translationY at once. Each
     * animator is built on first use with the bar height at that moment, 100 ms long, and then
     * reused.
     */
    final void showTitleBar() {
        if (isTitleBarShown()) {
            if (hideAnimator != null &&
                    (hideAnimator.isRunning() || hideAnimator.isStarted())) {
                hideAnimator.end();
            }
            if (showAnimator == null) {
                showAnimator = ObjectAnimator.ofFloat(titleBar,
                        "translationY", 0, -titleBar.getHeight())
                        .setDuration(100);
            }
            if (!showAnimator.isRunning() || !showAnimator.isStarted()) {
                showAnimator.start();
            }
        }
    }

    private boolean isTitleBarShown() {
        // Zero or positive means the bar sits at its layout position; negative means it has been
        // moved up.
        return titleBar.getTranslationY() >= 0;
    }

    private void hideTitleBar() {
        if (!isTitleBarShown()) {
            if (showAnimator != null &&
                    (showAnimator.isRunning() || showAnimator.isStarted())) {
                showAnimator.end();
            }
            if (hideAnimator == null) {
                hideAnimator = ObjectAnimator.ofFloat(titleBar,
                        "translationY", -titleBar.getHeight(), 0)
                        .setDuration(100);
            }
            if (!hideAnimator.isRunning() || !hideAnimator.isStarted()) {
                hideAnimator.start();
            }
        }
    }

    /**
     * Swipe-back is turned off only in the branch that calls showTitleBar and on in both hide
     * paths, so it follows the title bar.
     */
    void updateTitleBarOnScroll(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            if (reviewViewHolder.itemView.getTop() > 0) {
                showTitleBar();
                if (swipeBackLayout != null) {
                    swipeBackLayout.setCanSwipeBack(false);
                }
            } else {
                hideTitleBar();
                if (swipeBackLayout != null) {
                    swipeBackLayout.setCanSwipeBack(true);
                }
            }
        } else {
            hideTitleBar();
            if (swipeBackLayout != null) {
                swipeBackLayout.setCanSwipeBack(true);
            }
        }
    }


    public void initSwitchLayout() {
        switchLayout = (ExpandSwitchLayout) findViewById(R.id.review_switch_layout);
        switchLayout.setPtrHandler(new SwitchLayoutListener(this));
        switchLayout.setSwitchListener(new PageStateListener(this));
        switchLayout.setAnimationListener(new ExpandSwitchListener(this));

        // Without animation info from the caller, the transition starts at the top-left corner
        // with top and bottom at mid-screen.
        AnimInfo animInfo = getBundleArguments().getParcelable("anim_info");
        if (animInfo == null) {
            animInfo = new AnimInfo();
            Point deviceSize = DisplayUtil.getScreenSize(getContext());
            animInfo.top = deviceSize.y / 2;
            animInfo.bottom = deviceSize.y / 2;
            animInfo.fromPoint = new Point(0, 0);
        }
        int imageSize = DisplayUtil.dp2px(getContext(), 63);
        int[] location = new int[2];
        getRootContainer().getLocationInWindow(location);
        Point deviceSize = DisplayUtil.getScreenSize(getContext());
        // Target centres a 63dp image, 29dp above animInfo.top. At density 3 on 1080x1920 the
        // image is 189 px and x is (1080-189)/2 = 445.
        animInfo.toPoint = new Point((deviceSize.x - imageSize) / 2,
                animInfo.top - DisplayUtil.dp2px(getContext(), 29));
        //缩放
        animInfo.scaleX = imageSize * 1F / animInfo.fromWidth;
        animInfo.scaleY = imageSize * 1F / animInfo.fromHeight;
        // Root window y plus half the gap between screen height and width: (1920-1080)/2 = 420 px.
        // initRecyclerView pads the list by the same gap.
        animInfo.contentTop = location[1] + (deviceSize.y - deviceSize.x) / 2;
        switchLayout.setAnimInfo(animInfo);
    }

    public void initViews() {
        stateLayout = (AGStateLayout) findViewById(R.id.state_layout);
        View snapshotView = findViewById(R.id.review_reply_window_snapshot);
        // Inflated without a parent and added to the root container by hand, so it sits over the
        // page, not inside the list.
        replyWindow = (ReplyWindow) LayoutInflater
                .from(getContext()).inflate(R.layout.review_layout_reply_editor, null, false);
        replyWindow.setSnapShot(snapshotView);
        replyWindow.attachTo(getRootContainer());
        getRootContainer().addView(replyWindow);

        reviewViewHolder = new ReviewItemViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.review_layout_review_detail, recyclerView, false));
        reviewViewHolder.setReplyInputView(replyWindow);
        reviewViewHolder.setMenuListener(new ReviewItemViewHolder.ActionDelegate(presenter));
        // Game info shows unless SHOW_GAME_INFO is present and false.
        reviewViewHolder.setGameInfoVisible(!getBundleArguments().containsKey(ReviewBundleKeys.SHOW_GAME_INFO)
                || getBundleArguments().getBoolean(ReviewBundleKeys.SHOW_GAME_INFO));
        // As a header it shifts every reply's adapter position by the header count; scrollToReply
        // depends on this.
        adapter.addHeader(reviewViewHolder);

        // 监听claose按钮
        ((ImageView) reviewViewHolder.findViewById(R.id.review_iv_close)).setOnClickListener(new ReviewDetailClickListener(this));
        stateLayout.setOnRetryListener(new RefreshListener(this));
        // Starts disabled; scrolling turns it on once the title bar is hidden.
        if (swipeBackLayout != null) {
            swipeBackLayout.setCanSwipeBack(false);
        }
        initSwitchLayout();
    }

    @Override
    public int getReviewId() {
        return getBundleArguments().getInt(ReviewBundleKeys.REVIEW_ID);
    }

    @Override
    public String getReviewKey() {
        return getBundleArguments().getString(ReviewBundleKeys.REVIEW_KEY);
    }

    @Override
    public Game getGame() {
        return getBundleArguments().getParcelable(ReviewBundleKeys.GAME);
    }

    @Override
    public StateView getStateView() {
        return stateLayout;
    }

    @Override
    public void showLoadingState() {
        // Acts only during a pull refresh; otherwise the state layout is left as it is.
        if (switchLayout.isRefreshing()) {
            switchLayout.refreshComplete();
            stateLayout.showContentState();
        }
    }

    @Override
    public void showErrorState() {
        if (switchLayout.isRefreshing()) {
            switchLayout.refreshComplete();
            stateLayout.showErrorState();
        }
    }

    @Override
    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.review_recycler_view);
        Point size = DisplayUtil.getScreenSize(getContext());

        // Example on 1080x1920 at density 3: 420 - 87 = 333 px top padding, matching the 29dp
        // offset used for the animation target and the close tap area.
        int paddingTop = (size.y - size.x) / 2;
        recyclerView.setPadding(0, paddingTop - DisplayUtil.dp2px(getContext(), 29), 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        // Needs the adapter built in setupAdapter.
        loadMoreView = LoadMoreView.create(adapter, recyclerView,
                new LoadMoreListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ReplyListScrollListener(this));
        recyclerView.setOnTouchListener(new ReviewTouchListener(this));
    }

    @Override
    public void setupAdapter(ListItemSource<ListItem> source) {
        ItemViewHolderFactory factory = new ItemViewHolderFactory<>(
                new ItemTypeResolver(this));
        factory.register(
                2, R.layout.review_addition_item, AdditionViewHolder.class);
        factory.register(3,
                R.layout.dolike_layout, DoLikeViewHolder.class, new DoLikeViewHolder.LikeActionListener(this.presenter));
        factory.register(1, R.layout.review_layout_reply_item, ReplyItemViewHolder.class,
                new ReplyItemHolder(this, presenter));
        adapter = new RecyclerListAdapter<>(getContext(), source, factory);
    }

    @Override
    public void showEmptyView() {
        // Built once and reused on later calls.
        if (emptyViewHolder == null) {
            TextView emptyText = new TextView(getContext());
            emptyText.setBackgroundColor(getAppResources().getColor(android.R.color.white));
            emptyText.setText("暂无内容，快回复一个呗~");
            emptyText.setGravity(Gravity.CENTER_HORIZONTAL);
            emptyText.setPadding(0, 100, 0, 100);
            emptyText.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            emptyViewHolder = new SimpleItemViewHolder(emptyText);
        }
        // The load-more footer is removed before the empty view is added, so the two never show
        // together.
        adapter.removeFooter(loadMoreView);
        adapter.addFooter(emptyViewHolder);
    }

    @Override
    public void hideEmptyView() {
        // Does nothing until showEmptyView has built the empty view.
        if (emptyViewHolder != null) {
            adapter.removeFooter(emptyViewHolder);
            adapter.addFooter(loadMoreView);
        }
    }



    @Override
    public void scrollToReply(int replyIndex) {
        // With one header, reply 0 is adapter position 1.
        int headerCount = adapter.getHeaderCount();
        recyclerView.scrollToPosition(replyIndex + headerCount);
    }

    @Override
    public void setReplyContent(String content) {
        getReplyWindow().setContent(content);
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    @Override
    public LoadMoreController getLoadMoreController() {
        return getLoadMoreView();
    }


    @Override
    public boolean onBackPressed() {
        // Back first closes an open reply window, and in switch state 1 that is all it does.
        // Otherwise a swipe in progress or any state other than 1 gets the default handling, and
        // state 1 collapses the switch layout.
        if (replyWindow.isShown()) {
            replyWindow.dismissWindow();
            if (switchLayout.getSwitchState() == 1) {
                return true;
            }
        }
        if (swipeBackLayout.isSwiping() || (switchLayout.getSwitchState() != 1)) {
            return super.onBackPressed();
        } else {
            switchLayout.collapse();
            return true;
        }
    }

    @Override
    public ReplyInputView getReplyWindow() {
        return replyWindow;
    }

    @Override
    public ReviewItemView getReviewViewHolder() {
        return reviewViewHolder;
    }



    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onPageDestroy() {
        // The null check covers destruction before initViews; the window is closed before the base
        // teardown runs.
        if (replyWindow != null) {
            replyWindow.dismissWindow();
        }
        super.onPageDestroy();
    }
}
