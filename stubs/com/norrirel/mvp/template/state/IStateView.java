// Stand-in for the maker's MVP library (com.norrirel.mvp): a view with loading/empty/error states.
package com.norrirel.mvp.template.state;

import com.norrirel.mvp.core.IView;

/**
 * A view that shows a state page in place of its content.
 */
public interface IStateView extends IView {
    void showEmptyState(String tip);
}
