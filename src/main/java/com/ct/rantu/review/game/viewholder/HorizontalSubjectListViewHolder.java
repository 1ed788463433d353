/*
 * Renders a title, an optional subtitle and a horizontal list of subjects from a SubjectListData,
 * with a load-more footer for some lists. onCreateView must run first: it builds the nested
 * RecyclerView with two divider decorations, an adapter over subjectList and the moreContainer
 * footer, whose inner RtHorizontalOverScrollLoadMore also goes to the over-scroll listener.
 * onBindItemData refills the list and, based on its size and subtitle, toggles the footer and
 * swaps which divider is attached. onBindItemEvent binds subtitle and footer clicks to one
 * SubjectListClickListener.
 */
package com.ct.rantu.review.game.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.ct.rantu.R;
import com.ct.rantu.business.commdata.pojo.SubjectInfo;
import com.ct.rantu.business.homepage.widget.overscroll.OverScrollDecorator;
import com.ct.rantu.business.homepage.widget.overscroll.RecyclerViewOverScrollDecorAdapter;
import com.ct.rantu.business.util.rxbinding.ClickBinder;
import com.ct.rantu.libraries.mvp.base.list.ListAdapterModel;
import com.ct.rantu.libraries.uikit.loadmore.RtHorizontalOverScrollLoadMore;
import com.ct.rantu.review.game.listener.HorizontalSubjectItemClickListener;
import com.ct.rantu.review.game.model.pojo.SubjectListData;

public class HorizontalSubjectListViewHolder extends ItemViewHolder<SubjectListData> {

    private TextView titleView;
    private TextView subTitleView;
    private RecyclerView recyclerView;
    private ListAdapterModel<SubjectInfo> subjectList;
    private RecyclerViewAdapter adapter;
    /**
     * Added to and removed from the adapter as the footer by onBindItemData; package-private, so
     * other classes in this package can reach it.
     */
    FrameLayout moreContainer;
    boolean initialized;
    HorizontalSubjectItemClickListener itemClickListener;
    /**
     * Exactly one of edgeDivider and plainDivider is attached at any time: edgeDivider from
     * onCreateView and whenever there is no footer, plainDivider while the footer shows.
     */
    private RecyclerView.ItemDecoration edgeDivider;
    private RecyclerView.ItemDecoration plainDivider;
    /**
     * True while plainDivider is attached in place of edgeDivider, which matches whether the last
     * bind showed the footer; onCreateView sets it false after adding edgeDivider.
     */
    private boolean decorationsAttached;

    // Reports whether "more" was opened by sliding or by clicking
    static void statMoreClick(boolean bySlide) {
        AcLog.action("slide_more").setCategory("category").put("type", bySlide ? "slide" : "click").commit();
    }

    @Override
    public void onBindItemData(Object data) {
        SubjectListData subjectInfos = (SubjectListData) data;
        super.onBindItemData(subjectInfos);

        super.mData = subjectInfos;
        titleView.setText(subjectInfos.title);
        subjectList.setDataList(subjectInfos.subjectInfoList);
        boolean hasSubtitle = !TextUtils.isEmpty(subjectInfos.subtitle);
        if (hasSubtitle) {
            subTitleView.setText(subjectInfos.subtitle);
            subTitleView.setVisibility(View.VISIBLE);
        } else {
            subTitleView.setVisibility(View.GONE);
        }
        // For example, two subjects with a non-empty subtitle show the footer, while a single
        // subject or an empty subtitle hides it.
        boolean hasMoreItem = subjectInfos.subjectInfoList.size() > 1 && hasSubtitle;
        // Swap the item decorations whenever the "more" footer appears or disappears
        if (hasMoreItem) {
            if (adapter.getFooterViewCount() == 0) {
                adapter.addFooterView(moreContainer);
            }
            // Compared with the previous state, so the decorations are swapped only on a change
            // and neither is ever added twice.
            if (!decorationsAttached) {
                recyclerView.removeItemDecoration(edgeDivider);
                recyclerView.addItemDecoration(plainDivider);
            }
        } else {
            if (adapter.getFooterViewCount() > 0) {
                adapter.removeAllFooterViews();
            }
            if (decorationsAttached) {
                recyclerView.removeItemDecoration(plainDivider);
                recyclerView.addItemDecoration(edgeDivider);
            }
        }

        subjectList.setDataList(subjectInfos.subjectInfoList);
        // Updated after the swap, so the next bind compares against what is attached now.
        decorationsAttached = hasMoreItem;
    }

    @Override
    public void onBindItemEvent(Object data, Object event) {
        // The cast throws ClassCastException unless eventHandler is a
        // HorizontalSubjectItemClickListener; the click listener is built from this holder alone,
        // not from data.
        itemClickListener = (HorizontalSubjectItemClickListener) super.eventHandler;

        SubjectListClickListener clickListener = new SubjectListClickListener(this);
        ClickBinder.bindClick(subTitleView, clickListener);
        ClickBinder.bindClick(moreContainer, clickListener);
    }

    public HorizontalSubjectListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View container) {

        titleView = (TextView) findView(R.id.title);
        subTitleView = (TextView) findView(R.id.sub_title);
        recyclerView = (RecyclerView) findView(R.id.subject_list_recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(super.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Lets children draw into the RecyclerView's padding area instead of being clipped at it.
        recyclerView.setClipToPadding(false);
        edgeDivider = new DividerItemDecoration(ViewUtils.dpToPx(super.itemView.getContext(), 15), false, true);
        plainDivider = new DividerItemDecoration(ViewUtils.dpToPx(super.itemView.getContext(), 15), (byte) 0);
        recyclerView.addItemDecoration(edgeDivider);
        decorationsAttached = false;

        ItemViewHolderFactory factory = new ItemViewHolderFactory();
        factory.register(0, R.layout.layout_flow_item_subject_item, HorizontalSubjectItemViewHolder.class, new SubjectItemListener(this));

        subjectList = new ListAdapterModel<>();
        adapter = new RecyclerViewAdapter(super.itemView.getContext(), subjectList, factory);
        recyclerView.setAdapter(adapter);
        initialized = true;

        // The footer is this container rather than the load-more view itself: clicks are bound to
        // the container, while the inner view goes to the over-scroll listener.
        moreContainer = new FrameLayout(super.itemView.getContext());
        // MATCH_PARENT height makes the footer fill the height of its parent.
        moreContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RtHorizontalOverScrollLoadMore more = new RtHorizontalOverScrollLoadMore(super.itemView.getContext());
        more.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        moreContainer.addView(more);
        more.hideBgShadow();
        more.setShadowOffset(ViewUtils.dpToPx(super.itemView.getContext(), -4));

        // Converted to pixels once and passed, with this holder and the inner load-more view, to
        // the over-scroll listener.
        int d15 = ViewUtils.dpToPx(super.itemView.getContext(), 15);
        int d20 = ViewUtils.dpToPx(super.itemView.getContext(), 20);
        int d10 = ViewUtils.dpToPx(super.itemView.getContext(), 10);

        OverScrollDecorator overScroll = new OverScrollDecorator(new RecyclerViewOverScrollDecorAdapter(recyclerView));
        overScroll.setOverScrollUpdateListener(new SubjectListOverScrollListener(this, d15, more, d10, d20));
    }
}
