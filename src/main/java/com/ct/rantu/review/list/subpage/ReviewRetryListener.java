/*
 * Retry on the error view reloads the first page and always shows the loading state, because
 * refresh gets true.
 */
package com.ct.rantu.review.list.subpage;

import com.ct.rantu.libraries.mvp.template.state.view.StateView;

class ReviewRetryListener implements StateView.OnRetryListener {
    final ReviewListSubBaseFragment fragment;

    ReviewRetryListener(ReviewListSubBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.reviewPresenter.refresh(true);
    }
}
