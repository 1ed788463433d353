/*
 * Forwards index changes from the rank row to the fragment's presenter, which selects that index.
 */
package com.ct.rantu.review.game.fragment;

import com.ct.rantu.review.game.ReviewContracts;

class RankIndexCallback implements ReviewContracts.IndexCallback {

    final GameDetailFragment fragment;

    RankIndexCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexChanged(int index) {
        fragment.presenter.selectIndex(index);
    }
}
