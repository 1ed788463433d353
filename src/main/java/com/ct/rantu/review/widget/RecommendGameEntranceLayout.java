/*
 * Builds a LinearLayout entrance that shows a game's logo and name together with a recommend or
 * not-recommend badge and an optional arrow. Each constructor inflates the same child layout into
 * itself and caches the child views and image options in init, so bindGame, updateRecommendState
 * and setArrowVisible can be called in any order afterwards. bindGame decides whether the entrance
 * shows at all, updateRecommendState swaps the background, icon and label together, and
 * setArrowVisible toggles only the arrow.
 */
package com.ct.rantu.review.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.tool.DrawableCompat;
import com.norrirel.uikit.widget.NGSVGImageView;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.alralix.export.DisplayOptions;
import com.alralix.export.NGImageView;

public class RecommendGameEntranceLayout extends LinearLayout {

    private NGImageView gameLogo;
    private TextView gameNameView;
    private NGSVGImageView recommendIcon;
    private TextView recommendText;
    private View arrowIcon;

    /**
     * Built once in init and reused for every logo load.
     */
    private DisplayOptions imageOptions;

    public RecommendGameEntranceLayout(Context context) {
        super(context);
        init();
    }

    public RecommendGameEntranceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecommendGameEntranceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument LinearLayout constructor exists only from Lollipop on, hence the TargetApi
     * annotation; callers must not use it on older versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecommendGameEntranceLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated children are added directly to this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_game_entrance, this, true);
        gameLogo = (NGImageView) findViewById(R.id.iv_game_logo);
        gameNameView = (TextView) findViewById(R.id.tv_game_name);
        recommendIcon = (NGSVGImageView) findViewById(R.id.iv_recommend_icon);
        recommendText = (TextView) findViewById(R.id.tv_recommend);
        arrowIcon = findViewById(R.id.iv_arrow_icon);

        // The same placeholder drawable is set for an empty URI, while loading and on failure, so
        // all three cases show one image.
        final DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.drawableForEmptyUri = ContextCompat.getDrawable(getContext(), R.drawable.app_icon_reading_center);
        builder.drawableOnLoading = ContextCompat.getDrawable(getContext(), R.drawable.app_icon_reading_center);
        builder.drawableOnFail = ContextCompat.getDrawable(getContext(), R.drawable.app_icon_reading_center);
        imageOptions = builder.build();
    }

    public final void bindGame(Game game) {
        // The whole entrance is hidden when the game is null or has no name. An empty logoUrl
        // still shows, and falls back to the placeholder.
        if (game != null && !TextUtils.isEmpty(game.gameName)) {
            setVisibility(View.VISIBLE);
            gameLogo.setImageURL(game.logoUrl, imageOptions);
            gameNameView.setText(game.gameName);
        } else {
            setVisibility(View.GONE);
        }
    }

    public final void updateRecommendState(boolean isRecommended) {
        // Background, icon and text all switch on the one flag, so they stay in step: true picks
        // the like resources and the 推荐 label, false the dislike ones and 不推荐.
        setBackgroundResource(isRecommended ? R.drawable.r2_comment_detail_like_bg : R.drawable.r2_comment_detail_dislike_bg);
        // The icon comes from a raw resource through DrawableCompat rather than ContextCompat.
        Drawable itemIcon = DrawableCompat.getDrawable(getContext(),
                isRecommended ? R.raw.r2_commentdetail_like_icon : R.raw.r2_commentdetail_dislike_icon);
        recommendIcon.setImageDrawable(itemIcon);
        recommendText.setText(isRecommended ? "推荐" : "不推荐");
    }

    public final void setArrowVisible(boolean hasGame) {
        // Only the arrow changes; true shows it, false removes it from the layout with GONE.
        arrowIcon.setVisibility(hasGame ? VISIBLE : GONE);
    }
}
