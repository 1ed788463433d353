/*
 * Binds one developer game into a list row: icon, name, category, an optional developer quote and
 * an optional last-update line. bindViews looks up the views, gives the quote box its background
 * and tinted quotation-mark drawables, and makes the whole row clickable. bindItem shows or hides
 * the header above the time line by row position, and bindData fills the views from the item.
 */
package com.ct.rantu.review.developer.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.res.util.DrawableUtil;

import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;
import com.ct.rantu.review.developer.model.DeveloperGameItem;
import com.alralix.export.ImageOptions;
import com.alralix.export.NGImageView;

/**
 * 游戏开发者游戏
 */
public class GameDeveloperGameItemViewHolder extends ItemViewHolder<DeveloperGameItem> {

    private NGImageView iconImage;
    private TextView gameNameText;
    private TextView cateText;
    private TextView descText;
    private TextView timeText;
    private RelativeLayout timeContainer;
    private RelativeLayout descContainer;
    private View timeHeadView;
    /**
     * 开发者游戏item
     */
    DeveloperGameItem developerGame;
    private ImageOptions imageOptions;

    public GameDeveloperGameItemViewHolder(View itemView) {
        super(itemView);
        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.failImageResId = R.color.developer_image_placeholder;
        builder.loadingImageResId = R.color.developer_image_placeholder;
        builder.emptyImageResId = R.color.developer_image_placeholder;
        imageOptions = builder.build();
    }

    @Override
    public final void bindItem(DataList list, int position, Object data, Object listener) {
        super.bindItem(list, position, (DeveloperGameItem) data, listener);
        // Only position 1 hides the header. Both branches set the visibility because a holder is
        // reused at other positions and would otherwise keep the last value.
        if (position == 1) {
            timeHeadView.setVisibility(View.GONE);
        } else {
            timeHeadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void bindData(Object data) {
        DeveloperGameItem item = (DeveloperGameItem) data;
        super.bindData(item);
        if (item != null) {
            developerGame = item;
            // Setting null first resets the reused icon before the new URL loads.
            iconImage.setImageURL(null, imageOptions);
            // item.gameInfo must be non-null here, or these two lines throw a
            // NullPointerException.
            iconImage.setImageURL(item.gameInfo.iconUrl, imageOptions);
            gameNameText.setText(item.gameInfo.gameName);
            cateText.setText(item.cateName);
            // A null or empty description hides the whole quote box rather than showing empty
            // quotation marks.
            if (!TextUtils.isEmpty(item.developerDesc)) {
                descContainer.setVisibility(View.VISIBLE);
                descText.setText(item.developerDesc);
            } else {
                descContainer.setVisibility(View.GONE);
            }
            // The text is always set, and showTime alone decides whether the line shows; both
            // branches are needed because the holder is reused.
            timeText.setText("最近更新于 " + item.updateTime);
            if (item.showTime) {
                timeContainer.setVisibility(View.VISIBLE);
            } else {
                timeContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void bindViews(View view) {
        super.bindViews(view);
        timeText = (TextView) findViewById(R.id.tv_time);
        gameNameText = (TextView) findViewById(R.id.tv_game_name);
        timeContainer = (RelativeLayout) findViewById(R.id.ll_time_container);
        timeHeadView = findViewById(R.id.time_head);
        iconImage = (NGImageView) findViewById(R.id.iv_game_icon);

        cateText = (TextView) findViewById(R.id.iv_game_cate);
        descText = (TextView) findViewById(R.id.tv_game_desc);
        descContainer = (RelativeLayout) findViewById(R.id.ll_developer_desc_container);
        // The quote box background and both quotation marks come from raw resources, and the two
        // marks are tinted with the same quote color.
        descContainer.setBackgroundDrawable(DrawableUtil.getDrawable(R.raw.r2_developer_words_bg_img));
        (findViewById(R.id.left_quotation)).setBackgroundDrawable(DrawableUtil.getTintDrawable(super.itemView.getContext(), R.raw.r2_quotation_left_bg, R.color.developer_quote_color));
        (findViewById(R.id.right_quotation)).setBackgroundDrawable(DrawableUtil.getTintDrawable(super.itemView.getContext(), R.raw.r2_quotation_right_bg, R.color.developer_quote_color));

        // A click anywhere on the row goes to a listener that is given this holder.
        itemView.setOnClickListener(new GameDeveloperGameItemClickListener(this));
    }
}
