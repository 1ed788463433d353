package com.ct.rantu.review.game.fragment;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norrirel.mvp.core.BasePresenter;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.business.widget.tag.TagListAdapter;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.LoadingViewType;
import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.review.game.contract.GameTagsContract;
import com.ct.rantu.review.game.model.pojo.GameTagsInfo;
import com.ct.rantu.review.game.presenter.GameTagsPresenter;

/**
 * Shows the tags of one game in a wrapping layout. initView reads the game id, wires the retry
 * listener and asks the presenter to load. The presenter calls back into the show* methods to
 * switch the state layout, and into renderTags with the result. renderTags sets a title from the
 * game name and fills the layout through an adapter whose tag clicks go to a listener holding the
 * loaded tags.
 */
@PageAlias(value = "bqej")
public class GameTagsFragment extends SimpleFragment implements GameTagsContract.GameTagsView {
    GameTagsPresenter presenter;
    private AGStateLayout stateLayout;
    private NGLineBreakLayout tagsLayout;

    int gameId;


    public final BasePresenter createPresenter() {
        presenter = new GameTagsPresenter();
        return presenter;
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a bundle without GAME_ID also leaves gameId at
     * 0.
     */
    public final void readArguments() {
        if(bundleArguments != null) {
            gameId = bundleArguments.getInt(ModuleReviewDef.BundleKeys.GAME_ID);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_game_tags;
    }

    @Override
    public final void initView() {
        // Has to run before the load below so that gameId is set.
        readArguments();
        stateLayout = (AGStateLayout) findView(R.id.tags_state_layout);
        stateLayout.setOnRetryListener(new GameTagsRetryListener(this));
        tagsLayout = (NGLineBreakLayout) findView(R.id.gameTagsLayout);
        // This loads with the gameId from readArguments: game 0 when the arguments have none.
        presenter.loadGameTags(gameId);
    }

    @Override
    public final int getFeature() {
        return 6;
    }

    @Override
    public final void initToolBar() {
        subToolBar = (SubToolBar) findView(R.id.tags_toolbar);
        subToolBar.initDefaultStyle();
        subToolBar.setRightIcon1Visible(false);
        subToolBar.setActionListener(new GameTagsToolBarListener(this));
    }

    @Override
    public final void showContent() {
        stateLayout.showContent();
    }

    @Override
    public final void showEmpty() {
        stateLayout.showEmpty(0, null);
    }

    @Override
    public final void showLoading() {
        stateLayout.showLoadingState(LoadingViewType.TAG_LIST);
    }

    @Override
    public final void showError() {
        stateLayout.showError();
    }

    @Override
    public final void renderTags(@NonNull GameTagsInfo gameTags) {
        if (subToolBar != null) {
            // A null or empty game name gives an empty title instead of the formatted title string
            // with a blank name.
            String title = TextUtils.isEmpty(gameTags.gameName) ? "" : getContext().getString(R.string.text_game_tag_title, gameTags.gameName);
            subToolBar.setTitle(title);
        }
        // A new adapter is built on each call, so a later result replaces the tags already shown.
        // The click listener gets the whole GameTagsInfo, not only its tag list.
        TagListAdapter tagListAdapter = new TagListAdapter(gameTags.gameTagList);
        tagListAdapter.onTagClickListener = new GameTagClickListener(this, gameTags);
        tagsLayout.setAdapter(tagListAdapter);
    }
}
