// Stand-in for the maker's MVP library (com.norrirel.mvp): the presenter of a list page.
package com.norrirel.mvp.template.list;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

/**
 * A list page's presenter: refresh reloads the first page (showing the loading state when asked).
 */
public interface ListViewPresenter<V extends IView> extends IPresenter<V> {
    void refresh(boolean showLoading);
}
