/*
 * Click listener that sets the fragment's review detail panel to GONE; the fragment registers it
 * on that panel, so tapping the panel closes it.
 */
package com.ct.rantu.review.publish;

class HideDetailListener implements android.view.View.OnClickListener {

    final PublishFragment fragment;

    HideDetailListener(PublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.reviewDetailLayout.setVisibility(android.view.View.GONE);
    }
}
