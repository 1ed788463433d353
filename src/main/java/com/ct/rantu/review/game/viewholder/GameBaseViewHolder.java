/*
 * Binds the game header item: icon, name, an optional description line, category and a
 * recommendation summary. onCreateView finds the views, gives the rate text the bold number font,
 * and builds one DisplayOptions that uses the same default icon for empty, loading and failed
 * images. onBindItemData shows either the rate block or a default block depending on the attitude
 * count. onBindItemEvent stores the base holder's listener and attaches click listeners, each
 * built around this holder, to the hide button, the rate block and the category.
 */
package com.ct.rantu.review.game.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.tool.touchspan.SpanBuilder;
import com.vellatia.commonlibrary.util.DeviceUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.util.FontManager;
import com.ct.rantu.business.util.FormatUtils;
import com.ct.rantu.review.game.listener.GameDetailListenerHolder;
import com.ct.rantu.review.game.model.pojo.GameBaseData;
import com.alralix.export.DisplayOptions;
import com.alralix.export.NGImageView;

public class GameBaseViewHolder extends ItemViewHolder<GameBaseData> {
    private NGImageView gameIconView;
    private TextView gameNameText;
    private TextView orgNameText;

    private TextView recommendText;
    private TextView descriptionText;

    private TextView attitudeCountText;

    private View recommendDefaultContainer;
    private View recommendContainer;

    private DisplayOptions iconDisplayOptions;

    /**
     * Reassigned on every event bind by casting the base holder's listener, for use by the click
     * listeners below.
     */
    GameDetailListenerHolder.GameBaseListener baseListener;

    public GameBaseViewHolder(View itemView) {
        super(itemView);
    }

    private TextView cateText;


    private View hideListButton;

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);

        hideListButton = findView(R.id.btn_hide_list);
        gameIconView = (NGImageView) findView(R.id.v_game_icon);
        gameNameText = (TextView) findView(R.id.tv_game_name);
        orgNameText = (TextView) findView(R.id.tv_org_name);
        cateText = (TextView) findView(R.id.tv_cate);

        recommendText = (TextView) findView(R.id.tv_recommend);
        descriptionText = (TextView) findView(R.id.tv_description);

        attitudeCountText = (TextView) findView(R.id.tv_attitude_count);
        recommendContainer = findView(R.id.ll_recommend_container);
        recommendDefaultContainer = findView(R.id.ll_recommend_default_container);

        recommendText.setTypeface(FontManager.TypefaceProvider.getInstance().numberBoldFont);

        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        // The same large default icon stands in for an empty URL, for loading and for failure, so
        // the icon slot never shows blank.
        builder.drawableForEmptyUri = android.support.v4.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_default_game_icon_large);
        builder.drawableOnLoading = android.support.v4.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_default_game_icon_large);
        builder.drawableOnFail = android.support.v4.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_default_game_icon_large);
        iconDisplayOptions = builder.build();
    }

    @Override
    public void onBindItemData(Object data) {
        GameBaseData baseData = (GameBaseData) data;
        super.onBindItemData(baseData);

        // baseData.game and game.category are dereferenced without checks; only description and
        // gameExt may be null.
        gameIconView.setImageURL(baseData.game.gameIcon, iconDisplayOptions);
        gameNameText.setText(baseData.game.gameName);
        // The line under the name shows description. TextUtils.isEmpty is true for both null and
        // "", so either one hides the line.
        if (TextUtils.isEmpty(baseData.description)) {
            orgNameText.setVisibility(View.GONE);
        } else {
            orgNameText.setText(baseData.description);
            orgNameText.setVisibility(View.VISIBLE);
        }
        cateText.setText(baseData.game.category.cateName);

        // A missing gameExt counts as zero attitudes, which selects the default block.
        int attitudeCount = 0;
        if (baseData.gameExt != null) {
            attitudeCount = baseData.gameExt.attitudeCount;
        }

        if (attitudeCount > 0) {
            // The rate text is recommendRate followed by a percent sign, e.g. 87 gives "87%". The
            // SpanBuilder is given a 16dp text size and "%", and its span is what recommendText
            // shows.
            SpanBuilder builder = new SpanBuilder(itemView.getContext(), baseData.gameExt.recommendRate + "%");
            builder.setTextSize(DeviceUtil.dpToPx(itemView.getContext(), 16));
            builder.sizeFirst("%");
            String rateDescription = itemView.getContext().getResources().getString(R.string.text_rate_name, baseData.gameExt.rateMapName);
            // The count goes through FormatUtils.formatThousands before it is inserted into the
            // text_attitude_count string.
            String attitudeString = itemView.getContext().getResources().getString(R.string.text_attitude_count, FormatUtils.formatThousands(attitudeCount));
            recommendText.setText(builder.span);
            descriptionText.setText(rateDescription);
            attitudeCountText.setText(attitudeString);
            // Exactly one of the two recommendation blocks is visible after each bind.
            recommendContainer.setVisibility(View.VISIBLE);
            recommendDefaultContainer.setVisibility(View.GONE);
        } else {
            recommendContainer.setVisibility(View.GONE);
            recommendDefaultContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindItemEvent(final Object data, Object eventHandler) {
        GameBaseData baseData = (GameBaseData) data;
        super.onBindItemEvent(baseData, eventHandler);

        baseListener = (GameDetailListenerHolder.GameBaseListener) super.listener;

        // setOnClickListener replaces the previous listener, so a rebind never stacks handlers.
        hideListButton.setOnClickListener(new HideListClickListener(this));

        recommendContainer.setOnClickListener(new RecommendClickListener(this));
        // The category listener also captures the data of this bind.
        cateText.setOnClickListener(new CateClickListener(this, baseData));
    }
}
