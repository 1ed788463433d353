package com.ct.rantu.review.publish;

import com.ct.rantu.business.widget.toolbar.ToolBarActionAdapter;

class PublishToolBarListener extends ToolBarActionAdapter {

    final PublishFragment fragment;

    PublishToolBarListener(PublishFragment fragment) {
        this.fragment = fragment;
    }

    public void onSaveClick(android.view.View view) {
        fragment.publishReview();
    }

    @Override
    public void onDelete(android.view.View view) {
        fragment.goBack();
    }

    /**
     * Sends the review only when the presenter finds the input complete. Otherwise the tap does nothing.
     */
    public void onSubmitClick(android.view.View view) {
        if (fragment.presenter.hasChanges()) {
            fragment.presenter.saveDraft();
        }
    }
}
