/*
 * Declares the lifecycle calls that every presenter interface here extends.
 */
package com.ct.rantu.libraries.mvp.base;

/**
 * A presenter of a view of type V: the page attaches its view once it is laid out and destroys the
 * presenter with the page.
 */
public interface MvpPresenter<V> {
    void attachView(V view);

    void detachView();

    void onDestroy();
}
