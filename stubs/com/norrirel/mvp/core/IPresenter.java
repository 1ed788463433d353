// Stand-in for the maker's MVP library (com.norrirel.mvp): the presenter side of a contract.
package com.norrirel.mvp.core;

/**
 * A presenter of a view of type V, attached when the view is created and detached when it goes.
 */
public interface IPresenter<V extends IView> extends com.norrirel.mvp.presenter.BasePresenter<V> {
}
