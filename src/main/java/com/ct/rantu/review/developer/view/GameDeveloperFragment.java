/*
 * Shows a developer's page as a RecyclerView of banner rows and game rows, which load more items
 * as the list scrolls. initView attaches the adapter built in createAdapter, so createAdapter has
 * to run first. initView then wires the retry, scroll, load-more and toolbar listeners, reads the
 * developer id from the arguments and asks the presenter to load. The presenter drives the page
 * back through the show* callbacks, which switch the state layout between loading, content and
 * error, or change the load-more footer.
 */
package com.ct.rantu.review.developer.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.norrirel.mvp.core.BasePresenter;
import com.vellatia.commonlibrary.util.CommonUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.mvp.base.list.ItemSource;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.LoadingViewType;
import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.review.developer.DeveloperContract;
import com.ct.rantu.review.developer.DeveloperPresenter;

/**
 * 游戏开发者主页
 */
@PageAlias(value = "kfzej")
public class GameDeveloperFragment extends SimpleFragment implements DeveloperContract.DeveloperView {


    RecyclerView recyclerView;

    DeveloperPresenter presenter;
    private AGStateLayout stateLayout;
    private RecyclerViewAdapter<TypeItem> adapter;
    private LoadMoreView loadMoreView;
    /**
     * Stays 0 when the page opens without arguments, and it is copied onto the presenter before
     * the first load.
     */
    private int cpId = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_developer_layout;
    }

    @Override
    public final void initView() {
        stateLayout = (AGStateLayout) findView(R.id.developer_state_layout);
        recyclerView = (RecyclerView) findView(R.id.rv_game_developer);
        //错误点重试
        stateLayout.setOnRetryListener(new GameDeveloperRetryListener(this));

        // The distance passed to the scroll listener is 64% of the screen width, truncated to an
        // int; for example, 1080 × 0.64 = 691.2 gives 691 pixels.
        int dimension = (int) (CommonUtil.getScreenWidth() * 0.64);
        recyclerView.addOnScrollListener(new GameDeveloperScrollListener(this, dimension));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadMoreView = LoadMoreView.create(adapter, recyclerView, new GameDeveloperLoadMoreListener(this));

        // This fixed title can be replaced later through setToolbarTitle.
        subToolBar.setTitle("开发者");

        Bundle bundle = bundleArguments;
        if (bundle != null) {
            cpId = bundle.getInt("key_cpid");
        }
        // loadData takes no parameters, so the id has to be on the presenter before that call.
        presenter.cpId = cpId;
        presenter.loadData();
    }

    @Override
    public final void createAdapter(ItemSource<TypeItem> itemSource) {
        // The type getter picks a view type for each item: type 1 inflates the banner layout, and
        // type 0 inflates a game row whose events go to the game item listener.
        ItemViewHolderFactory factory = new ItemViewHolderFactory(new GameDeveloperItemTypeGetter(this));
        factory.add(1, R.layout.developer_banner_layout, GameDeveloperBannerViewHolder.class);
        factory.add(0, R.layout.developer_gameitem_layout, GameDeveloperGameItemViewHolder.class, new GameDeveloperGameItemListener(this));
        adapter = new RecyclerViewAdapter<>(getContext(), itemSource, factory);
    }

    @Override
    public final int getFeature() {
        return 6;
    }

    @Override
    public final BasePresenter createPresenter() {
        presenter = new DeveloperPresenter();
        return presenter;
    }

    @Override
    public final void initToolBar() {
        subToolBar = (SubToolBar) findView(R.id.developer_toolbar);
        subToolBar.initDefaultStyle();
        subToolBar.setRightIcon1Visible(false);
        subToolBar.setActionListener(new GameDeveloperToolBarListener(this));
        // The toolbar starts with a fully transparent background and title, so nothing but its
        // icons shows over the top of the list at first.
        subToolBar.setBgAlpha(0.0f);
        subToolBar.setTitleAlpha(0.0f);
    }

    @Override
    public final void setToolbarTitle(String title) {
        if (subToolBar != null) {
            subToolBar.setTitle(title);
        }
    }

    @Override
    public final void showLoading() {
        stateLayout.showLoading(LoadingViewType.BANNER_LIST);

    }

    @Override
    public final void showContent() {
        stateLayout.showContent();

    }

    @Override
    public final void showError() {
        stateLayout.showError();

    }

    /**
     * The load-more callbacks only forward to the footer that LoadMoreView.create attached to the
     * adapter in initView.
     */
    @Override
    public final void showLoadMoreLoading() {
        loadMoreView.showLoadMoreLoading();

    }

    @Override
    public final void showLoadMoreComplete() {
        loadMoreView.showLoadMoreComplete();
    }

    @Override
    public final void showLoadMoreError(String message) {
        loadMoreView.showLoadMoreError(message);
    }

    @Override
    public final void showLoadMoreEmpty() {
        loadMoreView.showLoadMoreEmpty();
    }

    @Override
    public final void showLoadMoreRetry() {
        loadMoreView.showLoadMoreRetry();
    }

    @Override
    public final void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }
}
