/*
 * LoadMoreView implements these by switching its footer to has-more, no-more or error.
 */
package com.ct.rantu.libraries.uikit.loadmore;

/**
 * What a presenter tells a list footer about the next page.
 */
public interface LoadMoreController {
    void showHasMoreStatus();

    void showNoMoreStatus();

    void showLoadMoreFailedStatus();
}
