/*
 * Binds an item with two wrapping tag rows. Game tags go through a GameTagAdapter whose item views
 * are TagItemView, and extra info entries go through the inner ExtInfoAdapter. Each row is hidden
 * when its list is null or empty. onBindItemEvent then sets the item click listener on the game
 * tag adapter, so it relies on onBindItemData having installed that adapter first.
 */
package com.ct.rantu.review.game.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.tag.GameTagAdapter;
import com.ct.rantu.business.widget.tag.GameTagView;
import com.ct.rantu.business.widget.tag.IGameTagView;
import com.ct.rantu.review.game.model.pojo.GameExtInfo;
import com.ct.rantu.review.game.model.pojo.GameTagData;
import com.alralix.export.NGImageView;

import java.util.List;

public class GameTagViewHolder extends ItemViewHolder<GameTagData> {

    NGLineBreakLayout gameTagLayout;
    private NGLineBreakLayout relatedTagLayout;

    public GameTagViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        super.onCreateView(itemView);
        gameTagLayout = (NGLineBreakLayout) findView(R.id.ll_game_tag);
        relatedTagLayout = (NGLineBreakLayout) findView(R.id.ll_related_tag);
    }

    @Override
    public void onBindItemData(Object data) {
        GameTagData gameTagData = (GameTagData) data;
        // A new adapter is built on every bind that has tags; with no tags the row is only hidden
        // and keeps its previous adapter.
        if (gameTagData.gameTagList != null && !gameTagData.gameTagList.isEmpty()) {
            GameTagAdapter adapter = new GameTagAdapter(gameTagData.gameTagList);
            // Each tag is rendered with TagItemView, which switches between a normal and a special
            // look.
            adapter.setViewClass(TagItemView.class);
            gameTagLayout.setAdapter(adapter);
            gameTagLayout.setVisibility(View.VISIBLE);
            // The layout-finish listener captures this holder and the bound data.
            gameTagLayout.setOnLayoutFinishListener(new TagLayoutFinishListener(this, gameTagData));
        } else {
            gameTagLayout.setVisibility(View.GONE);
        }

        if (gameTagData.gameExtInfoList != null && !gameTagData.gameExtInfoList.isEmpty()) {
            relatedTagLayout.setAdapter(new ExtInfoAdapter(itemView.getContext(), gameTagData.gameExtInfoList));
            relatedTagLayout.setVisibility(View.VISIBLE);
        } else {
            relatedTagLayout.setVisibility(View.GONE);
        }

        // Unlike the other holders, the base bind runs here after both rows are set up.
        super.onBindItemData(gameTagData);
    }

    @Override
    public void onBindItemEvent(Object data, Object eventHandler) {
        final GameTagData gameTagData = (GameTagData) data;
        super.onBindItemEvent(gameTagData, eventHandler);

        // instanceof is false for null, so when the row never received a GameTagAdapter no click
        // listener is set. The listener captures the eventHandler and the data of this bind.
        if (gameTagLayout.adapter != null && gameTagLayout.adapter instanceof GameTagAdapter) {
            ((GameTagAdapter) gameTagLayout.adapter).onItemClickListener = new TagItemClickListener(this, eventHandler, gameTagData);
        }
    }

    /**
     * Adapter over the list it is given, kept by reference; getCount reads the list size on every
     * call.
     */
    private final class ExtInfoAdapter extends BaseAdapter {

        final LayoutInflater inflater;
        final List<GameExtInfo> extInfoList;

        private ExtInfoAdapter(Context context, List<GameExtInfo> extInfoList) {
            this.extInfoList = extInfoList;
            inflater = LayoutInflater.from(context);
        }

        private GameExtInfo getExtInfoAt(int position) {
            return extInfoList.get(position);
        }

        @Override
        public final int getCount() {
            return extInfoList.size();
        }

        @Override
        public final Object getItem(int position) {
            return getExtInfoAt(position);
        }

        @Override
        public final long getItemId(int position) {
            // Item ids come from GameExtInfo.id, not from the position.
            return getExtInfoAt(position).id;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            GameExtInfo extInfo = getExtInfoAt(position);
            // A recycled view is reused; only a missing one is inflated, with a null parent, so
            // the layout's root params are not applied.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_game_summary_ext_info, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_label);
            textView.setText(extInfo.desc);

            NGImageView iconImageView = (NGImageView) convertView.findViewById(R.id.iv_icon);
            // Both branches set visibility, so a recycled view never keeps the icon state of an
            // earlier entry. A null or empty iconUrl hides the icon.
            if (TextUtils.isEmpty(extInfo.iconUrl)) {
                iconImageView.setVisibility(View.GONE);
            } else {
                iconImageView.setImageURL(extInfo.iconUrl);
                iconImageView.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    /**
     * Stacks a GameTagView and a plain text container in one FrameLayout; whichever setter ran
     * last decides which of the two is visible.
     */
    private static class TagItemView extends FrameLayout implements IGameTagView {
        private GameTagView gameTagView;
        private View specialTagContainer;
        private TextView specialTagText;

        protected TagItemView(Context context) {
            super(context);
            gameTagView = new GameTagView(context);
            specialTagText = new TextView(context);
            FrameLayout container = new FrameLayout(context);
            container.addView(specialTagText);
            specialTagContainer = container;
            addView(gameTagView);
            addView(specialTagContainer);
        }

        @Override
        public void setGameTag(String desc) {
            gameTagView.setVisibility(VISIBLE);
            specialTagContainer.setVisibility(GONE);
            gameTagView.setGameTag(desc);
        }

        @Override
        public void setSpecialTag(String text) {
            gameTagView.setVisibility(GONE);
            specialTagContainer.setVisibility(VISIBLE);
            specialTagText.setText(text);
        }
    }
}
