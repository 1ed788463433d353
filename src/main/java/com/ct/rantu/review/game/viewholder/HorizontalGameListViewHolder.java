/*
 * Renders one row with a title, an optional subtitle and a horizontally scrolling list of games
 * from a GameList. onCreateView must run first: it looks up the views, wires the nested
 * RecyclerView to an adapter over dataList and creates the loadMore view. onBindItemData then
 * refills dataList in place, adds or removes loadMore as a footer and sets the padding, while
 * onBindItemEvent binds subtitle and footer clicks to one GameListClickListener.
 */
package com.ct.rantu.review.game.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.flow.game.GameItemViewHolder;
import com.ct.rantu.business.homepage.flow.game.pojo.FlowGameItemInfo;
import com.ct.rantu.business.homepage.widget.overscroll.OverScrollDecorator;
import com.ct.rantu.business.homepage.widget.overscroll.RecyclerViewOverScrollDecorAdapter;
import com.ct.rantu.business.util.rxbinding.ClickBinder;
import com.ct.rantu.libraries.mvp.base.list.ListAdapterModel;
import com.ct.rantu.libraries.uikit.loadmore.RtHorizontalOverScrollLoadMore;
import com.ct.rantu.review.game.model.pojo.GameList;

public class HorizontalGameListViewHolder extends ItemViewHolder<GameList> {

    private TextView titleView;
    private TextView subTitleView;
    private RecyclerView recyclerView;
    /**
     * Backing model of the nested adapter; setDataList replaces the games shown without building a
     * new adapter.
     */
    private ListAdapterModel<FlowGameItemInfo> dataList;
    private RecyclerViewAdapter adapter;
    /**
     * One view created in onCreateView and reused as the footer on every bind; package-private, so
     * other classes in this package can reach it.
     */
    RtHorizontalOverScrollLoadMore loadMore;
    boolean initialized;
    /**
     * Set from eventHandler in onBindItemEvent and null until that method has run.
     */
    OnItemClickListener itemClickListener;

    @Override
    public void onBindItemData(Object data) {
        GameList gameList = (GameList) data;
        super.onBindItemData(gameList);

        titleView.setText(gameList.title);
        boolean hasSubTitle = !TextUtils.isEmpty(gameList.subtitle);
        int padding13 = ViewUtils.dpToPx(super.itemView.getContext(), 13);
        if (hasSubTitle) {
            subTitleView.setText(gameList.subtitle);
            subTitleView.setVisibility(View.VISIBLE);
        } else {
            subTitleView.setVisibility(View.GONE);
        }
        // The "load more" footer is shown only for longer lists that have a "more" link
        boolean hasMoreItem = gameList.gameList.size() > 3 && hasSubTitle;
        if (hasMoreItem) {
            // Guarded by the footer count, so repeated binds add the one loadMore view at most
            // once.
            if (adapter.getFooterViewCount() == 0) {
                adapter.addFooterView(loadMore);
            }
            // With the footer the right padding drops to zero; without it the list gets 13dp on
            // both sides.
            recyclerView.setPadding(padding13, 0, 0, 0);
        } else {
            if (adapter.getFooterViewCount() > 0) {
                adapter.removeAllFooterViews();
            }
            recyclerView.setPadding(padding13, 0, padding13, 0);
        }
        dataList.setDataList(gameList.gameList);
        // A reused row would otherwise keep the horizontal scroll offset left over from the list
        // it showed before.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onBindItemEvent(Object data, Object event) {
        GameList gameList = (GameList) data;
        super.onBindItemEvent(gameList, event);

        super.mData = gameList;
        // The cast throws ClassCastException unless the handler implements OnItemClickListener.
        itemClickListener = (OnItemClickListener) super.eventHandler;

        GameListClickListener clickListener = new GameListClickListener(this, gameList);
        ClickBinder.bindClick(subTitleView, clickListener);
        ClickBinder.bindClick(loadMore, clickListener);
    }

    public HorizontalGameListViewHolder(View view) {
        super(view);
    }

    @Override
    public void onCreateView(View container) {
        super.onCreateView(container);

        titleView = (TextView) findView(R.id.title);
        subTitleView = (TextView) findView(R.id.sub_title);
        recyclerView = (RecyclerView) findView(R.id.game_list_recycler_view);

        ItemViewHolderFactory factory = new ItemViewHolderFactory();
        // Every nested item uses view type 0, inflating layout_flow_item_horizontal into a
        // GameItemViewHolder registered with a GameItemListener built around this holder.
        factory.register(0, R.layout.layout_flow_item_horizontal, GameItemViewHolder.class, new GameItemListener(this));

        dataList = new ListAdapterModel<>();
        adapter = new RecyclerViewAdapter(super.itemView.getContext(), dataList, factory);
        recyclerView.setLayoutManager(new LinearLayoutManager(super.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(ViewUtils.dpToPx(super.itemView.getContext(), 10)));
        recyclerView.setAdapter(adapter);
        initialized = true;

        loadMore = new RtHorizontalOverScrollLoadMore(super.itemView.getContext());
        loadMore.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMore.hideImageShadow();

        // Converted to pixels once here and handed, with this holder, to the over-scroll listener.
        int d15 = ViewUtils.dpToPx(super.itemView.getContext(), 15);
        int d20 = ViewUtils.dpToPx(super.itemView.getContext(), 20);
        int d10 = ViewUtils.dpToPx(super.itemView.getContext(), 10);

        OverScrollDecorator overScroll = new OverScrollDecorator(new RecyclerViewOverScrollDecorAdapter(recyclerView));
        overScroll.setOverScrollUpdateListener(new GameListOverScrollListener(this, d15, d10, d20));
    }

    /**
     * The event handler must implement this, since onBindItemEvent casts eventHandler to it.
     */
    public interface OnItemClickListener {
        void onGameItemClick(View itemView, int position);
        void onMoreItemClick(GameList gameList, boolean isfull);
    }
}
