package com.ct.rantu.libraries.mvp.core;

/**
 * Another name of {@link com.ct.rantu.libraries.mvp.base.MvpPresenter}.
 */
public interface MvpPresenter<V> extends com.ct.rantu.libraries.mvp.base.MvpPresenter<V> {
}
