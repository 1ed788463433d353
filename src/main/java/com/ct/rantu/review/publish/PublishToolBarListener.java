package com.ct.rantu.review.publish;

import com.ct.rantu.business.widget.toolbar.ToolBarActionAdapter;

class PublishToolBarListener extends ToolBarActionAdapter {

    final PublishFragment fragment;

    PublishToolBarListener(PublishFragment fragment) {
        this.fragment = fragment;
    }

    public void onSubmitClick(android.view.View view) {
        fragment.popCurrentFragment();
    }

    @Override
    public void onDelete(android.view.View view) {
        super.onDelete(view);
    }

    /**
     * Saves only when the presenter reports changes. Otherwise the tap does nothing.
     */
    public void onSaveClick(android.view.View view) {
        if (fragment.presenter.hasChanges()) {
            fragment.presenter.saveDraft();
        }
    }
}
