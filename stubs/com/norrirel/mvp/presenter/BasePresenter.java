// Stand-in for the maker's MVP library (com.norrirel.mvp): the older name of the presenter type a
// fragment creates.
package com.norrirel.mvp.presenter;

import com.norrirel.mvp.core.IView;

/**
 * A presenter of a view; {@link com.norrirel.mvp.core.IPresenter} is its newer name.
 */
public interface BasePresenter<V extends IView> {
}
