/*
 * One object is both the status subscriber and the qualify dialog's confirm listener, so the url
 * chosen in onNext is stored in quizUrl for the later click. The click passes gameId, that url and
 * the same callback on to GameServiceController.requestQualify.
 */
package com.ct.rantu.review.controller;

import android.text.TextUtils;
import android.view.View;

import com.ct.rantu.review.qualify.QualifyResult;

import rx.Subscriber;

/**
 * Receives the back end's qualification status: qualified goes on through the callback, otherwise
 * the qualify dialog offers the quiz page, which its confirm button opens.
 */
class QualifyStatusSubscriber extends Subscriber<QualifyResult> implements View.OnClickListener {
    final GameServiceController controller;
    final int gameId;
    final String url;
    final GameQualify.Callback callback;
    /**
     * Null until onNext takes the not-qualified branch. It is still null after that branch if the
     * given url was null and the result names no quiz url.
     */
    private String quizUrl;

    QualifyStatusSubscriber(GameServiceController controller, int gameId, String url, GameQualify.Callback callback) {
        this.controller = controller;
        this.gameId = gameId;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onNext(QualifyResult result) {
        controller.dismissLoadingDialog();
        if (result.canReview) {
            callback.onQualified();
            return;
        }
        // The back end's quiz page comes first; the url given is used when it names none.
        quizUrl = TextUtils.isEmpty(result.quizUrl) ? url : result.quizUrl;
        GameServiceController.showQualifyDialog(controller, result.promptInfo, this);
    }

    @Override
    public void onError(Throwable e) {
        controller.dismissLoadingDialog();
    }

    /**
     * Nothing to do here: onNext or onError has already hidden the loading.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onClick(View view) {
        if (quizUrl != null) {
            GameServiceController.requestQualify(controller, gameId, quizUrl, null, callback);
        }
    }
}
