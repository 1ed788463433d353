package com.ct.rantu.libraries.uikit.loadmore;

/**
 * The other name of {@link LoadMoreListener}.
 */
public abstract class LoadMoreCallback extends LoadMoreListener {
}
