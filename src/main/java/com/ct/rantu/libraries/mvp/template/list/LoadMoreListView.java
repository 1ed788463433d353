package com.ct.rantu.libraries.mvp.template.list;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreController;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;

/**
 * A page with a paged list and its footer.
 */
public interface LoadMoreListView {
    LoadMoreView getLoadMoreView();

    LoadMoreController getLoadMoreController();
}
