/*
 * Error handler of the qualify chain: any Throwable only hides the controller's loading dialog,
 * with nothing logged or retried.
 */
package com.ct.rantu.review.controller;

import rx.functions.Action1;

class QualifyErrorAction implements Action1<Throwable> {
    final GameServiceController controller;

    QualifyErrorAction(GameServiceController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Throwable e) {
        controller.dismissLoadingDialog();
    }
}
