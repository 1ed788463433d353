/*
 * Action0 that shows the controller's loading dialog, which the qualify handlers'
 * dismissLoadingDialog calls later hide.
 */
package com.ct.rantu.review.controller;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {
    final GameServiceController controller;

    ShowLoadingAction(GameServiceController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        controller.showLoadingDialog();
    }
}
