// Stand-in for the maker's MVP library (com.norrirel.mvp): a view with pull-to-refresh.
package com.norrirel.mvp.template.refresh;

import com.norrirel.mvp.core.IView;

/**
 * A view that reloads when pulled down.
 */
public interface IRefreshView extends IView {
}
