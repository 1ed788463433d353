package com.ct.rantu.libraries.mvp.core;

/**
 * Another name of {@link com.ct.rantu.libraries.mvp.base.MvpPresenter}.
 */
public interface BasePresenter<V> extends com.ct.rantu.libraries.mvp.base.MvpPresenter<V> {
}
