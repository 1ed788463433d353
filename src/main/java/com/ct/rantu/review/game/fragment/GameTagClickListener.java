/*
 * Handles taps in a game's tag list. It builds the arguments for the tag game list page from the
 * tapped tag and starts that page by class name through the fragment's environment. It relies only
 * on the tag passed in, not on the position.
 */
package com.ct.rantu.review.game.fragment;

import android.os.Bundle;
import android.view.View;

import com.ct.rantu.business.modules.game.pojo.GameTag;
import com.ct.rantu.business.widget.tag.GameTagAdapter;
import com.ct.rantu.review.game.model.pojo.GameTagsInfo;

/**
 * A tap on a tag opens the game module's page of the games under that tag.
 */
class GameTagClickListener implements GameTagAdapter.OnItemClickListener<GameTag> {
    /**
     * The target page is started by name, so renaming or moving it breaks navigation from here.
     */
    static final String TAG_GAME_LIST_FRAGMENT = "com.ct.rantu.game.tag.TagGameListFragment";

    final GameTagsFragment fragment;
    final GameTagsInfo gameTags;

    GameTagClickListener(GameTagsFragment fragment, GameTagsInfo gameTags) {
        this.fragment = fragment;
        this.gameTags = gameTags;
    }

    @Override
    public void onItemClick(View view, int position, GameTag tag) {
        Bundle bundle = new Bundle();
        // The keys are plain strings that the target page must read under these exact names. The
        // id is sent as a long.
        bundle.putLong("tagId", tag.tagId);
        bundle.putString("tagName", tag.tagName);
        fragment.getEnvironment().startFragment(TAG_GAME_LIST_FRAGMENT, bundle);
    }
}
