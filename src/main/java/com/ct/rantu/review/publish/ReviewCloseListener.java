/*
 * Click listener that opens the about page through ReviewNavigator; the fragment sets it on the
 * score description area.
 */
package com.ct.rantu.review.publish;

import com.ct.rantu.review.controller.ReviewNavigator;

class ReviewCloseListener implements android.view.View.OnClickListener {

    final PublishFragment fragment;

    ReviewCloseListener(PublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View v) {

        ReviewNavigator.getInstance().openAboutPage();
    }
}
