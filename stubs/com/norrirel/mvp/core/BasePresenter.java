// Stand-in for the maker's MVP library (com.norrirel.mvp): the presenter base class.
package com.norrirel.mvp.core;

/**
 * Holds the attached view; it is null before {@link #attachView} and after {@link #detachView}.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
