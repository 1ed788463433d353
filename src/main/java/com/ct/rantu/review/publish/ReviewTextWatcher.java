/*
 * Text watcher on the review editor that passes the text length to the presenter's setRatingType;
 * the other two callbacks do nothing.
 */
package com.ct.rantu.review.publish;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports the length of the review text to the presenter after every change, which enables or
 * disables publishing.
 */
class ReviewTextWatcher implements TextWatcher {
    final PublishFragment fragment;

    ReviewTextWatcher(PublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, deletions included, so a cleared field reports 0.
        fragment.presenter.setRatingType(s.length());
    }
}
