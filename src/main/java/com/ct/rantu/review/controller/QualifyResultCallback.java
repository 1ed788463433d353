/*
 * Adapter from the quiz's QualifyListener to the shared GameQualify.Callback that the status check
 * was given.
 */
package com.ct.rantu.review.controller;

import com.ct.rantu.review.qualify.QualifyListener;

class QualifyResultCallback implements QualifyListener {
    final GameServiceController controller;
    final GameQualify.Callback callback;

    QualifyResultCallback(GameServiceController controller, GameQualify.Callback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /** A passed quiz goes on as qualified; a failed one ends the launch. */
    @Override
    public void onQualifyResult(boolean isQualified) {
        // false does nothing, not even hiding a loading dialog; callback is dereferenced only when
        // the result is true.
        if (isQualified) {
            callback.onQualified();
        }
    }
}
