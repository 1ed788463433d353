/*
 * Callback that ContinueOnLogin hands to a LoginInterceptor; onContinue opens the editor with the
 * parent's type and animation and null data.
 */
package com.ct.rantu.review.controller;

class NavigationCallbackWrapper implements ReviewNavigator.NavigationCallback {
    final ContinueOnLogin parent;

    NavigationCallbackWrapper(ContinueOnLogin parent) {
        this.parent = parent;
    }

    @Override
    public void onContinue() {
        parent.owner.openReviewPublish(parent.reviewType, null,parent.info);
    }
}
