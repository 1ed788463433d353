// Stand-in for the maker's MVP library (com.norrirel.mvp): a view with a load-more footer.
package com.norrirel.mvp.template.loadmore;

import com.norrirel.mvp.core.IView;

/**
 * A view whose list loads further pages at its end.
 */
public interface ILoadMoreView extends IView {
}
