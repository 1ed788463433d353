/*
 * Receives a loaded PublishDraft as an RxJava Observer. When a draft arrives it is stored on the
 * presenter and the view is asked to restore it; errors are only logged in debug builds.
 */
package com.ct.rantu.review.publish;

import rx.Observer;

import com.vellatia.commonlibrary.log.core.Logger;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

/**
 * 描述：读取草稿的回调
 */
class PublishSuccessCallback implements Observer<PublishDraft> {

    final ReviewPublishPresenter presenter ;

    PublishSuccessCallback(ReviewPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(PublishDraft publishDraft) {
        // A null draft is skipped, so the presenter keeps its previous draft and the view is left
        // as it was.
        if(publishDraft != null) {
            // The draft is stored on the presenter so that ScoreListCallback can later reapply its
            // ratings through presenter.draft.
            presenter.draft = publishDraft;
            presenter.view.restoreDraft(publishDraft);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (Logger.isDebug()) {
            Logger.debug(throwable);
        }
    }
}
