/*
 * Click listener that opens the earlier-reviews panel. When the line view reports state 1, it
 * first hides the soft keyboard of the review input.
 */
package com.ct.rantu.review.publish;

import com.norrirel.uikit.util.UiUtils;

class ShowDetailListener implements android.view.View.OnClickListener {

    final PublishFragment fragment;

    ShowDetailListener(PublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        if (fragment.publishLineView.getState() == 1) {
            // 收起键盘
            UiUtils.hideKeyboard(fragment.getContext(), fragment.reviewInput.getWindowToken());
        }

        fragment.reviewDetailLayout.setVisibility(android.view.View.VISIBLE);
    }
}
