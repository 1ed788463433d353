package com.ct.rantu.libraries.mvp.core;

/**
 * Another name of {@link com.ct.rantu.libraries.mvp.base.MvpView}.
 */
public interface MvpView extends com.ct.rantu.libraries.mvp.base.MvpView {
}
