/*
 * Base for each review tab page: a template list fragment whose presenter is a
 * ReviewListSubPresenter, with subclasses giving only the page type. initView passes the page type
 * and the gameId argument to the presenter and starts refresh(false). The presenter reports back
 * through the contract's View methods, which switch the state layout, the load-more footer and the
 * refresh spinner. Rows are review cards (type 1) or divider headers (type 2), and
 * ReviewListItemTypeResolver picks the type for each row.
 */
package com.ct.rantu.review.list.subpage;

import android.text.TextUtils;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.base.list.ListAdapterModel;
import com.ct.rantu.libraries.mvp.template.TemplateFragment;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.ITipView;
import com.ct.rantu.libraries.uikit.stateview.StateViewType;
import com.ct.rantu.review.list.subpage.data.pojo.ListReviewItem;
import com.ct.rantu.review.list.subpage.data.pojo.ReviewCountData;

public abstract class ReviewListSubBaseFragment extends TemplateFragment implements ReviewListSubContract.View {

    protected RecyclerViewAdapter<ListReviewItem> adapter;
    /**
     * The same object createPresenter returns, kept under its contract type so initView can set
     * the page type and game id.
     */
    protected ReviewListSubContract.Presenter reviewPresenter;

    @Override
    public IPresenter createPresenter() {
        ReviewListSubPresenter presenter = new ReviewListSubPresenter();
        reviewPresenter = presenter;
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_review_list_sub;
    }

    @Override
    public final int getFeature() {
        return 1;
    }

    @Override
    public void bindModelToListView(ListAdapterModel<ListReviewItem> model) {
        // Type 1 rows use the review card layout with ReviewItemClickHandler attached; type 2 rows
        // use the divider layout with no handler.
        ItemViewHolderFactory factory = new ItemViewHolderFactory(new ReviewListItemTypeResolver(this));
        factory.register(1, R.layout.layout_list_review_item_item,
                ListReviewItemViewHolder.class, new ReviewItemClickHandler(this));
        factory.register(2,
                R.layout.layout_list_review_divider, ListReviewItemDividerViewHolder.class);
        // initListView sets this adapter on the recycler view, so the model must be bound first.
        adapter = new RecyclerViewAdapter<>(getContext(), model, factory);
    }

    @Override
    public final void initListView() {
        super.initListView();
        recyclerView.setAdapter(adapter);
        loadMoreView = LoadMoreView.create(adapter, recyclerView, new ReviewLoadMoreListener(this));
        // Adds 25dp spacing between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(ViewUtils.dpToPx(getContext(), 25.0F)));
    }

    @Override
    public final void initView() {
        super.initView();
        reviewPresenter.setPageType(getPageType());
        // The key matches the host's EXTRA_GAME_ID string; 0 is used when there are no arguments.
        int gameId = getBundleArguments() != null ? getBundleArguments().getInt("gameId") : 0;
        reviewPresenter.setGameId(gameId);
        // The page type and game id are set first so the first load uses them.
        reviewPresenter.refresh(false);
    }

    /**
     * A tab page sits under its tab host's toolbar, so it gets no title bar of its own.
     */
    @Override
    public void initTitleBar() {
    }

    @Override
    public final void initToolBar() {
        super.initToolBar();
        if (subToolBar != null) {
            subToolBar.setActionListener(new ReviewSubToolBarListener(this));
        }
    }

    @Override
    protected final void initStateLayout() {
        super.initStateLayout();
        stateLayout.setOnRetryListener(new ReviewRetryListener(this));
    }

    @Override
    protected final void initRefreshLayout() {
        super.initRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new ReviewRefreshListener(this));
        }
    }

    @Override
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showEmptyState(String tip) {
        stateLayout.setViewState(StateViewType.EMPTY);
        // An empty or null tip leaves the empty view's default text as it is.
        if (!TextUtils.isEmpty(tip)) {
            ITipView view = stateLayout.getTipView(2);
            if (view != null) {
                view.setText(tip);
            }
        }
    }

    @Override
    public void setListCount(ReviewCountData countData) {
    }

    @Override
    public void showLoadingState() {
        stateLayout.showLoadingState();
    }

    @Override
    public void showContentState() {
        stateLayout.showContentState();
    }

    @Override
    public void showErrorState() {
        stateLayout.showErrorState();
    }

    @Override
    public void showHasMoreStatus() {
        loadMoreView.showHasMoreStatus();
    }

    @Override
    public void showNoMoreStatus() {
        loadMoreView.showNoMoreStatus();
    }

    @Override
    public void showLoadMoreFailedStatus() {
        loadMoreView.showLoadMoreFailedStatus();
    }

    @Override
    public void refreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Passed to the presenter in initView to pick which review list this tab loads.
     */
    protected abstract int getPageType();
}
