/*
 * Observes a draft-save stream for the presenter; only completion and failure matter, and emitted
 * drafts are ignored. When built with showSavedToast true, completion shows a saved message and
 * closes the view, and an error closes the view after logging.
 */
package com.ct.rantu.review.publish;

import rx.Observer;

import com.vellatia.commonlibrary.log.core.Logger;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

/**
 * 描述： 回调
 */

class SaveDraftCallback implements Observer<PublishDraft> {
    final ReviewPublishPresenter presenter;
    /**
     * When false, the save runs silently: completion does nothing and errors are only logged.
     */
    final boolean showSavedToast ;


    SaveDraftCallback(ReviewPublishPresenter presenter, boolean showSavedToast) {
        this.presenter = presenter;
        this.showSavedToast = showSavedToast;
    }

    @Override
    public void onCompleted() {
        if (showSavedToast) {
            presenter.view.showMessage("已保存草稿");
            presenter.view.close();
        }
    }

    @Override
    public void onNext(PublishDraft publishDraft) {

    }

    @Override
    public void onError(Throwable throwable) {
        Logger.error(throwable);
        // Closing on failure as well means a save-and-exit still leaves the screen; the error is
        // logged but never shown to the user.
        if (showSavedToast) {
            presenter.view.close();
        }

    }
}
