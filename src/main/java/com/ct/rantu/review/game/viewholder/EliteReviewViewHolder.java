/*
 * Hosts a horizontal, side-padded RecyclerView of elite reviews inside a single outer list row.
 * initView builds a nested adapter over its own ItemListStore and registers
 * EliteReviewItemViewHolder for view type 0 with an EliteReviewListener constructed from this
 * holder. bindList then replaces the store's items with the row's comments. bindListeners keeps
 * the outer callback as a ReviewContracts.ItemActionCallback in a package-visible field.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.CommentItem;
import com.ct.rantu.review.game.model.pojo.CommentListItem;

public class EliteReviewViewHolder extends BaseViewHolder<CommentListItem> {

    private RecyclerView recyclerView;
    private ItemListStore<CommentItem> listStore;
    private RecyclerListAdapter<CommentItem> listAdapter;
    private Point screenSize;
    private int scrollOffset;
    ReviewContracts.ItemActionCallback listener;

    public EliteReviewViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) findView(R.id.rv_container);
        scrollOffset = 0;
        screenSize = com.norrirel.uikit.util.ScreenUtil.getScreenSize(getContext());

        ItemViewHolderFactory viewHolderFactory = new ItemViewHolderFactory();
        // Every child card is created for type 0 from the elite_review_item layout, and its
        // listener is built with this outer holder.
        viewHolderFactory.register(0, R.layout.elite_review_item, EliteReviewItemViewHolder.class, new EliteReviewListener(this));
        // The store is assigned inline so bindList can later push items into the same store the
        // adapter reads from.
        listAdapter = new RecyclerListAdapter<>(getContext(), listStore = new ItemListStore<>(), viewHolderFactory);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(listAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(com.norrirel.uikit.tool.ViewUtils.dpToPx(getContext(), 10), false, false));

        // With padding clipping off, cards scroll through the 18dp side padding while the first
        // and last cards rest inset by it.
        recyclerView.setClipToPadding(false);
        int padding = com.norrirel.uikit.tool.ViewUtils.dpToPx(getContext(), 18);
        recyclerView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void bind(Object data) {
        bindList((CommentListItem) data);
    }

    public void bindList(CommentListItem item) {
        super.bind(item);

        bindCommon(item);

        // This runs after bindCommon and hands the comment list to the nested adapter. Each card
        // then picks its width from this list's size, full width for one comment and 230dp for
        // several.
        listStore.setItems(item.comments.asList());
    }

    @Override
    public void bindListeners(CommentListItem data, Object listener) {
        super.bindListeners(data, listener);
        this.listener = (ReviewContracts.ItemActionCallback) getCallback();
    }
}
