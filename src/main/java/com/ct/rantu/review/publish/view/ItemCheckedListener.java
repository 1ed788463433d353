/*
 * Checkbox listener bound to one tag of the tag adapter. It writes the checked state straight into
 * the tag object it holds, so the adapter's data follows the box without any lookup.
 */
package com.ct.rantu.review.publish.view;

import android.widget.CompoundButton;

import com.ct.rantu.review.publish.model.pojo.GameTagWithStatus;

/**
 * Keeps a tag's option in step with its checkbox: 1 checked, 0 unchecked. The placeholder (-1)
 * is left as it is.
 */
class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final GameTagInReviewAdapter owner;
    final GameTagWithStatus tag;

    ItemCheckedListener(GameTagInReviewAdapter owner, GameTagWithStatus tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (tag.option != -1) {
            tag.option = isChecked ? 1 : 0;
        }
    }
}
