/*
 * Base list page that can wrap its inflated content in a SwipeRefreshLayout, then looks up the
 * state layout and the RecyclerView by id in initView. getFeature is read as a bit set when the
 * view is inflated, so the refresh wrapper exists only if the flag was set at that point.
 * initRefreshLayout relies on this, since refreshLayout stays null otherwise.
 */
package com.ct.rantu.libraries.mvp.template;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.R;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;

/**
 * A page showing one list: a state layout (id state_layout) holding the list (id recycler_view),
 * with a paging footer. With {@link #FEATURE_REFRESH} in {@link #getFeature()} the page is pulled
 * down to refresh. Its views are set up in the order state layout, refresh, list; the presenter,
 * attached before, has handed its list model over by then.
 */
public abstract class TemplateFragment extends SimpleFragment {
    /**
     * A bit flag, tested as getFeature() & FEATURE_REFRESH, so other flags can share the same int.
     */
    public static final int FEATURE_REFRESH = 1;

    protected RecyclerView recyclerView;
    protected AGStateLayout stateLayout;
    protected SwipeRefreshLayout refreshLayout;
    protected LoadMoreView loadMoreView;

    @Override
    protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onInflateView(inflater, container, savedInstanceState);
        if ((getFeature() & FEATURE_REFRESH) == 0) {
            return content;
        }
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        // The inflated content becomes the refresh layout's only child, and the wrapper is what
        // the fragment returns as its view.
        refreshLayout.addView(content);
        return refreshLayout;
    }

    @Override
    public void initView() {
        initStateLayout();
        initRefreshLayout();
        initListView();
    }

    protected void initStateLayout() {
        stateLayout = (AGStateLayout) findView(R.id.state_layout);
    }

    protected void initRefreshLayout() {
        if (refreshLayout != null) {
            // The list, not the state layout around it, tells whether the page can scroll up.
            refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                @Override
                public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                    // A negative direction asks whether the list can still scroll toward its top;
                    // before the list exists, this returns false and the pull gesture is allowed.
                    return recyclerView != null && recyclerView.canScrollVertically(-1);
                }
            });
        }
    }

    public void initListView() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
