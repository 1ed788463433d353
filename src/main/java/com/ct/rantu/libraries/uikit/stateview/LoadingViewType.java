/*
 * Int tags for the kinds of loading pages a caller can name. They are passed on but never change
 * what is shown.
 */
package com.ct.rantu.libraries.uikit.stateview;

/**
 * What a page is loading, told to {@link AGStateLayout#showLoading(int)}; every kind shows the
 * same progress view here.
 */
public final class LoadingViewType {
    public static final int DEFAULT = 0;
    public static final int BANNER_LIST = 1;
    public static final int TAG_LIST = 2;

    private LoadingViewType() {
    }
}
