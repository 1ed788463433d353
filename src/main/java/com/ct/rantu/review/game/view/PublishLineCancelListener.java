/*
 * Click handler that switches the owning publish line between its states by calling
 * PublishLineView.toggle.
 */
package com.ct.rantu.review.game.view;

import android.view.View;

class PublishLineCancelListener implements View.OnClickListener {

    final PublishLineView owner;

    PublishLineCancelListener(PublishLineView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggle();
    }
}
