package com.ct.rantu.review.publish;

import b.bj;

import com.vellatia.commonlibrary.log.core.Logger;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

/**
 * 描述： 回调
 */

class SaveDraftCallback implements bj<PublishDraft> {
    final ReviewPublishPresenter presenter;
    final boolean showSavedToast ;


    SaveDraftCallback(ReviewPublishPresenter presenter, boolean showSavedToast) {
        this.presenter = presenter;
        this.showSavedToast = showSavedToast;
    }

    @Override
    public void aE_() {
        // Only a save made with showSavedToast confirms and closes the view; other saves leave it
        // open.
        if (showSavedToast) {
            presenter.view.showMessage("已保存草稿");
            presenter.view.close();
        }
    }

    @Override
    public void b_(PublishDraft publishDraft) {

    }

    @Override
    public void a(Throwable throwable) {
        Logger.error(throwable);
        // The error is always logged, and a toast-mode save closes the view even on failure.
        if (showSavedToast) {
            presenter.view.close();
        }

    }
}
